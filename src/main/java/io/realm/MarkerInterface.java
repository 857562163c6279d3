package io.realm;

/**
 * Empty marker interface.
 */
public interface MarkerInterface {

}
