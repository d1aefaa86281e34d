// Stand-in for youth Banner 1.4 (com.youth.banner): the indicator gravity constant the code uses.
package com.youth.banner;

public class BannerConfig {
    public static final int CENTER = 6;
}
