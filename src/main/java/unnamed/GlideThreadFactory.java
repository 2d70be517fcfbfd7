/*
 * Creates threads of one of three kinds. Kind 0 wraps the task and names the thread
 * glide-active-resources, kind 1 builds a WorkerThread, and any other kind runs a MessageTask
 * built from this factory and the task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class GlideThreadFactory implements ThreadFactory {
    public final int kind;

    public GlideThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0:
                return new Thread(new RunnableWrapper(r, 0), "glide-active-resources");
            case 1:
                return new WorkerThread(r);
            default:
                return new Thread(new MessageTask(this, r, 17, false));
        }
    }
}
