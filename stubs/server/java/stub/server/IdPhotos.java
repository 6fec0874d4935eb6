// Part of the backend's stand-in: the ID photo's background. The real one cuts the person out of
// the picture; this one lays the uploaded picture (its transparent parts) on the chosen colour.
package stub.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import static stub.server.ResumeServer.map;

final class IdPhotos {

    static void register(ResumeServer s) {
        // form {token, width, height, img (file), background "#RRGGBB"}; data {url} of the new picture
        s.on("Photo/getIDphoto", c -> {
            c.user();
            try {
                BufferedImage in = c.files.containsKey("img") ? ImageIO.read(new ByteArrayInputStream(c.files.get("img"))) : null;
                if (in == null || !c.get("background").matches("#[0-9a-fA-F]{6}")) {
                    throw new ResumeServer.Fail(1, "请上传照片并选择背景色");
                }
                int bg = Integer.parseInt(c.get("background").substring(1), 16);
                BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < in.getHeight(); y++) {
                    for (int x = 0; x < in.getWidth(); x++) {
                        int p = in.getRGB(x, y);
                        int a = p >>> 24;
                        int rgb = 0;
                        for (int shift = 0; shift < 24; shift += 8) {
                            rgb |= (((p >> shift & 255) * a + (bg >> shift & 255) * (255 - a)) / 255) << shift;
                        }
                        out.setRGB(x, y, rgb);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(out, "png", png);
                return map("url", s.files(c, s.nextId() + ".png", png.toByteArray()));
            } catch (IOException e) {
                throw new ResumeServer.Fail(1, "图片处理失败");
            }
        });
    }
}
