package com.melvato.movecoachlib.ui;

/**
 * Turns pushed states into view calls between start() and stop().
 */
public interface StateRenderer<S> {

    void start();

    void stop();

    void render(S state);
}
