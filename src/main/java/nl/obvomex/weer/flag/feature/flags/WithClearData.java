/*
 * Declares one boolean query, getDoRestart, for implementing types to answer.
 */
package nl.obvomex.weer.flag.feature.flags;

public interface WithClearData {

    public boolean getDoRestart();
}
