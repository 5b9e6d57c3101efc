package com.taldavex.bestsmscollection;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
