// Part of the backend's stand-in: the resume page (JianliFour/jlShow), the sizes that fit it on one
// page (autoOnePage), its PDF (htmltopdf, Jianli/delPdf), its file name (UserModule/saveFileName)
// and the download check (User/getDownAuth). The real one lays the resume out in designed
// templates; this one writes the stored resume plainly, as headed lines of text, in the chosen
// colour, order and sizes.
package stub.server;

import static stub.server.ResumeServer.map;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.server.ResumeServer.Call;
import stub.server.ResumeServer.Fail;

public final class Resumes {

    /** The sections in their default order: module key, key in the user map, heading. */
    static final String[][] SECTIONS = {{"job_intention", "jobmsg", "求职意向"}, {"education", "edulist", "教育经历"},
            {"school_history", "schoollist", "在校经历"}, {"practise_history", "practiselist", "实习经历"},
            {"work_history", "worklist", "工作经历"}, {"project", "projectlist", "项目经历"}, {"skill", "skillmsg", "职业技能"},
            {"honor", "honormsg", "奖项证书"}, {"hobby", "hobbymsg", "兴趣爱好"}, {"self_comment", "commentmsg", "自我评价"},
            {"custom", "custommsg", "自定义"}, {"custom2", "custommsg2", "自定义"}, {"custom3", "custommsg3", "自定义"}};
    /** Fields that are not the resume's text (tags are stripped here, so the _no_tag copies go too). */
    private static final Set<String> SKIP = Set.of("user_id", "createtime", "token", "type", "id", "openId", "avatar",
            "resume_avatar", "truename", "module_name", "skill_str", "honor_str", "course_no_tag", "content_no_tag");
    private static final Set<String> LONG = Set.of("content", "course", "paper_content");
    private static final String[] LINE_HEIGHTS = {"1.3", "1.4", "1.5", "1.6", "1.7"};
    private static final String[] MODULE_HEIGHTS = {"5", "10", "15", "20", "25"};
    /** Room for text on one page, in CSS px: A4's 794 x 1123 less margins. */
    private static final int WIDTH = 700, HEIGHT = 1000;

    private Resumes() {
    }

    static void register(ResumeServer s) {
        // A GET from the app's WebView; the answer is the page itself.
        s.on("JianliFour/jlShow", c -> page("text/html; charset=utf-8", html(c, blocks(c.user(), c.get("order")))));
        // The largest line height and module gap (together) at which the resume's text fills no
        // more than one page; a code below 0 is a refusal.
        s.on("JianliFour/autoOnePage", c -> {
            Map<String, Object> answer;
            try {
                List<List<String>> blocks = blocks(c.user(), c.get("order"));
                int fontSize = num(c, "font_size", 17);
                int rows = 0;
                for (List<String> block : blocks) {
                    for (String line : block) {
                        rows += Math.max(1, (line.length() * fontSize + WIDTH - 1) / WIDTH);
                    }
                }
                int i = LINE_HEIGHTS.length - 1;
                while (i > 0 && rows * fontSize * Double.parseDouble(LINE_HEIGHTS[i]) + blocks.size() * Integer.parseInt(MODULE_HEIGHTS[i]) > HEIGHT) {
                    i--;
                }
                answer = map("code", 0, "line_height", LINE_HEIGHTS[i], "module_height", MODULE_HEIGHTS[i], "msg", "排版完成");
            } catch (Fail f) {
                answer = map("code", -1, "msg", f.getMessage());
            }
            return page("application/json; charset=utf-8", ResumeServer.GSON.toJson(answer));
        });
        // The PDF is kept at upload/resume<uid>.pdf until delPdf; data is that path.
        s.on("JianliFour/htmltopdf", c -> {
            Map<String, Object> user = c.user();
            String name = "resume" + user.get("uid") + ".pdf";
            s.files(c, name, pdf(blocks(user, c.get("order")), color(c), num(c, "font_size", 17)));
            return "upload/" + name;
        });
        s.on("Jianli/delPdf", c -> {
            if (c.get("url").matches("upload/[^/]+\\.pdf")) {
                s.stored.remove("/" + c.get("url"));
            }
            return map();
        });
        // Only a membership that has not ended lets a user download (this stand-in grants no
        // download allowance); the refusal's 12 is what the preview looks for.
        s.on("User/getDownAuth", c -> {
            String end = c.user().getOrDefault("endtime", "").toString();
            if (end.isEmpty() || !LocalDateTime.parse(end, Membership.TIME).isAfter(LocalDateTime.now())) {
                throw new Fail(12, "下载次数已用完，开通会员可无限次下载简历(12)");
            }
            return map("endtime", end);
        });
        s.on("UserModule/saveFileName", c -> {
            Overview.modules(c.user()).put("filename", c.get("filename"));
            return map();
        });
    }

    /**
     * Keeps a section of the resume for the user with this token, as its editor would (a test's
     * set-up): key is user_detail (its fields are merged in), a list section or a one-entry section.
     */
    @SuppressWarnings("unchecked")
    public static void store(ResumeServer s, String token, String key, Object section) {
        Map<String, Object> user = s.byToken.get(token);
        if (key.equals("user_detail")) {
            ResumeServer.userDetail(user).putAll((Map<String, Object>) section);
        } else if (Arrays.asList(ResumeServer.LISTS).contains(key)) {
            user.put(key, new CopyOnWriteArrayList<>((List<Map<String, Object>>) section));
        } else if (Arrays.asList(ResumeServer.SINGLES).contains(key)) {
            user.put(key, new ConcurrentHashMap<>((Map<String, Object>) section));
        } else {
            throw new IllegalArgumentException("not a resume section: " + key);
        }
    }

    private static ResumeServer.Response page(String type, Object body) {
        return new ResumeServer.Response(200, type, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static int num(Call c, String key, int otherwise) {
        return c.get(key).matches("\\d{1,2}") ? Integer.parseInt(c.get(key)) : otherwise;
    }

    /** The form's colour: #RRGGBB, as the preview sends it or as %23RRGGBB from the other forms. */
    private static String color(Call c) {
        String color = c.get("color").replace("%23", "#");
        return color.matches("#[0-9a-fA-F]{6}") ? color : "#35394B";
    }

    /**
     * The resume as blocks of text lines, the first line of each its heading: the name with the
     * personal details, then each section that holds something, in the user's module order (else
     * the default one), list entries by start time in the order asked (asc or desc).
     */
    @SuppressWarnings("unchecked")
    static List<List<String>> blocks(Map<String, Object> user, String order) {
        Map<String, Object> detail = ResumeServer.userDetail(user);
        List<List<String>> blocks = new ArrayList<>();
        List<String> head = new ArrayList<>(List.of(plain(detail.getOrDefault("truename", ""))));
        lines(detail, head);
        blocks.add(head);
        List<String[]> sections = new ArrayList<>(Arrays.asList(SECTIONS));
        Object modules = user.get("modulemsg") instanceof Map ? ((Map<String, Object>) user.get("modulemsg")).get("modules") : null;
        if (modules instanceof List) {
            sections.clear();
            List<Map<String, Object>> chosen = new ArrayList<>((List<Map<String, Object>>) modules);
            chosen.sort(Comparator.comparingDouble(m -> Double.parseDouble(String.valueOf(m.get("index")))));
            for (Map<String, Object> m : chosen) {
                for (String[] sec : SECTIONS) {
                    if (sec[0].equals(m.get("key"))) {
                        String title = plain(m.get("title")).isEmpty() ? plain(m.get("name")) : plain(m.get("title"));
                        sections.add(new String[]{sec[0], sec[1], title.isEmpty() ? sec[2] : title});
                    }
                }
            }
            // Module management never saves the job intention (it is no managed module), so the
            // page keeps it first.
            if (sections.stream().noneMatch(sec -> sec[0].equals("job_intention"))) {
                sections.add(0, SECTIONS[0]);
            }
        }
        for (String[] sec : sections) {
            Object stored = user.get(sec[1]);
            List<Map<String, Object>> entries = new ArrayList<>();
            if (stored instanceof List) {
                entries.addAll((List<Map<String, Object>>) stored);
                Comparator<Map<String, Object>> byStart = Comparator.comparing(e -> plain(e.get("start_time")));
                entries.sort("desc".equals(order) ? byStart.reversed() : byStart);
            } else if (stored instanceof Map) {
                entries.add((Map<String, Object>) stored);
            }
            List<String> block = new ArrayList<>();
            for (Map<String, Object> entry : entries) {
                lines(entry, block);
            }
            if (!block.isEmpty()) {
                block.add(0, sec[2]);
                blocks.add(block);
            }
        }
        return blocks;
    }

    /** An entry's lines: its dates and short fields on one, each long field, each item of a list. */
    private static void lines(Map<String, Object> entry, List<String> out) {
        StringBuilder first = new StringBuilder(plain(entry.get("start_time")));
        if (!plain(entry.get("end_time")).isEmpty()) {
            first.append(" - ").append(plain(entry.get("end_time")));
        }
        List<String> more = new ArrayList<>();
        new TreeMap<>(entry).forEach((k, v) -> {
            if (SKIP.contains(k) || k.endsWith("_id") || k.endsWith("_time")) {
                return;
            }
            if (v instanceof List) {
                for (Object item : (List<?>) v) {
                    more.add(String.join("  ", ((Map<?, ?>) item).values().stream().map(Resumes::plain)
                            .filter(t -> !t.isEmpty()).toArray(String[]::new)));
                }
            } else if (!plain(v).isEmpty()) {
                if (LONG.contains(k)) {
                    more.add(plain(v));
                } else {
                    first.append(first.length() > 0 ? "  " : "").append(plain(v));
                }
            }
        });
        if (first.length() > 0) {
            out.add(first.toString());
        }
        out.addAll(more);
    }

    /** A stored value as plain text: tags dropped, entities read, spaces collapsed. */
    private static String plain(Object v) {
        return v == null ? "" : v.toString().replaceAll("<[^>]*>", " ").replace("&nbsp;", " ").replace("&lt;", "<")
                .replace("&gt;", ">").replace("&amp;", "&").replaceAll("\\s+", " ").trim();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The page: a cover when fm=2, the name, then each section under a heading in the colour. */
    private static String html(Call c, List<List<String>> blocks) {
        String color = color(c);
        String lineHeight = c.get("line_height").matches("\\d(\\.\\d)?") ? c.get("line_height") : "1.5";
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=794\"><title>" + escape(blocks.get(0).get(0)) + "</title><style>"
                + "body{margin:40px;color:#333;font-size:" + num(c, "font_size", 17) + "px;line-height:" + lineHeight + "}"
                + "h1{color:" + color + "}h2{color:" + color + ";border-bottom:2px solid " + color + ";margin:"
                + num(c, "module_height", 15) + "px 0 6px}p{margin:0}"
                + ".cover{background:" + color + ";color:#fff;height:1040px;text-align:center;padding-top:300px}"
                + "</style></head><body class=\"template" + num(c, "type", 1) + "\">");
        if (c.get("fm").equals("2")) {
            html.append("<div class=\"cover\"><h1 style=\"color:#fff\">").append(escape(blocks.get(0).get(0)))
                    .append("</h1><p>个人简历</p></div>");
        }
        for (List<String> block : blocks) {
            html.append(block == blocks.get(0) ? "<h1>" : "<h2>").append(escape(block.get(0)))
                    .append(block == blocks.get(0) ? "</h1>" : "</h2>");
            for (String line : block.subList(1, block.size())) {
                html.append("<p>").append(escape(line)).append("</p>");
            }
        }
        return html.append("</body></html>").toString();
    }

    /**
     * A PDF of the resume's text on A4 pages, written by hand: headings in the colour, text in
     * STSong-Light (one of the CJK fonts every PDF reader supplies) as UCS-2, long lines wrapped.
     */
    static byte[] pdf(List<List<String>> blocks, String color, int fontSize) {
        int perLine = (595 - 80) / fontSize;
        int perPage = (842 - 80) / (fontSize * 3 / 2);
        String rgb = String.format(Locale.ROOT, "%.3f %.3f %.3f rg", Integer.parseInt(color.substring(1, 3), 16) / 255f,
                Integer.parseInt(color.substring(3, 5), 16) / 255f, Integer.parseInt(color.substring(5, 7), 16) / 255f);
        List<StringBuilder> pages = new ArrayList<>();
        int row = perPage;
        for (List<String> block : blocks) {
            for (int i = 0; i < block.size(); i++) {
                String line = block.get(i);
                do {
                    if (row == perPage) {
                        pages.add(new StringBuilder("BT /F1 " + fontSize + " Tf " + fontSize * 3 / 2 + " TL 40 " + (802 - fontSize) + " Td\n"));
                        row = 0;
                    }
                    StringBuilder hex = new StringBuilder();
                    for (char ch : line.substring(0, Math.min(perLine, line.length())).toCharArray()) {
                        hex.append(String.format("%04X", (int) ch));
                    }
                    pages.get(pages.size() - 1).append(i == 0 ? rgb : "0 g").append(" <").append(hex).append("> Tj T*\n");
                    row++;
                    line = line.substring(Math.min(perLine, line.length()));
                } while (!line.isEmpty());
            }
        }
        List<String> objects = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>", "",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1)"
                        + " /Supplement 2 >> /FontDescriptor 5 0 R /DW 1000 /W [1 95 500] >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0"
                        + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"));
        StringBuilder kids = new StringBuilder();
        for (StringBuilder page : pages) {
            String content = page.append("ET").toString();
            kids.append(objects.size() + 1).append(" 0 R ");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (objects.size() + 2) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
