package app.config;

/** The default settings object Defaults holds; nothing reads a setting from it. */
public final class DefaultConfig {
}
