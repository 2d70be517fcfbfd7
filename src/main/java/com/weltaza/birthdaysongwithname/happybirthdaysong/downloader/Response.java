/*
 * Mutable result of one download attempt: an error plus cancelled, paused and successful flags.
 * Each is set on its own through a setter and read back by its getter, and the class does not keep
 * the flags mutually exclusive.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.downloader;

public class Response {

    private Error error;
    private boolean isCancelled;
    private boolean isPaused;
    private boolean isSuccessful;

    public Error getError() {
        return error;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }
}
