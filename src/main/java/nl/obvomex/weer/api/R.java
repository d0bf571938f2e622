package nl.obvomex.weer.api;

public final class R {
}
