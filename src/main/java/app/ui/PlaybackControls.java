/*
 * Playback control contract; seekTo and setPosition both take a long position.
 */
package app.ui;

public interface PlaybackControls {
    void pause();
    void play();
    void release();
    void seekTo(long position);
    void stop();
    void setPosition(long position);
}
