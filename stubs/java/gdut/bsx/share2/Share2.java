// Stand-in for Share2 (gdut.bsx:share2, jcenter only, not served here): only the members this app
// calls. It shares one file through the system's share sheet.
package gdut.bsx.share2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

public final class Share2 {

    private final Builder builder;

    private Share2(Builder builder) {
        this.builder = builder;
    }

    /** Opens the share sheet for the file; the named app is the target when it is installed. */
    public void shareBySystem() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(builder.type);
        send.putExtra(Intent.EXTRA_STREAM, builder.uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (builder.component != null && send.setComponent(builder.component).resolveActivity(builder.activity.getPackageManager()) == null) {
            send.setComponent(null);
        }
        builder.activity.startActivity(Intent.createChooser(send, builder.title));
    }

    public static final class Builder {
        private final Activity activity;
        private String type;
        private Uri uri;
        private ComponentName component;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String type) {
            this.type = type;
            return this;
        }

        public Builder setShareFileUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setShareToComponent(String packageName, String className) {
            component = new ComponentName(packageName, className);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
