/*
 * Stand-in for the provider interface of the dependency-injection code that Play Core's asset
 * delivery carries inside itself (not served): get gives the object it provides.
 */
package core;

public interface Provider {
    Object get();
}
