package com.zenvatro;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
