package com.fenvabex.crazyzoo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
