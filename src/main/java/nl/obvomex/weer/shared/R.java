package nl.obvomex.weer.shared;

public final class R {
}
