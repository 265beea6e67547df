// Stand-in for GalleryFinal's ThemeConfig (no registry serves GalleryFinal): the app only builds the default theme.
package cn.finalteam.galleryfinal;

public class ThemeConfig {
    private ThemeConfig() {
    }

    public static class Builder {
        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
