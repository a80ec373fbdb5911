package com.lorrora.agkablokesithesabi;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
