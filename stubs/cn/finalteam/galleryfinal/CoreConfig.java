// Stand-in for GalleryFinal's CoreConfig (no registry serves GalleryFinal): holds what the app configures.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {
    private CoreConfig() {
    }

    public static class Builder {
        /**
         * The arguments are dropped; GalleryFinal's builder keeps them.
         */
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig();
        }
    }
}
