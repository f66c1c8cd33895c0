package com.ca.myrm;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
