/*
 * Interface constant holding one shared DefaultConfig, created when the interface is first
 * initialized.
 */
package app.config;

public interface Defaults {

    DefaultConfig defaults = new DefaultConfig();
}
