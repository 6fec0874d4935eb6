// Stand-in for CheckVersionLib 2.x (not served here): only the members this app calls.
package com.allenliu.versionchecklib.v2.builder;

/** What the update dialog says and where the new version is. */
public class UIData {

    String title;
    String content;
    String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
