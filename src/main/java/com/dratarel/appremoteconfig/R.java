package com.dratarel.appremoteconfig;

public final class R {
}
