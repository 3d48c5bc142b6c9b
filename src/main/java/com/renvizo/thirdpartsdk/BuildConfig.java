package com.renvizo.thirdpartsdk;

public final class BuildConfig {
}
