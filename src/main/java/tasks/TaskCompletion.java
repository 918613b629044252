package tasks;

import background.TaskFuture;

// Completion side of a background task: its future gets the task's result or exception.
public class TaskCompletion {
    /**
     * The future is final and created with the object, so whoever runs the task and whoever waits
     * on it share one future.
     */
    public final TaskFuture future = new TaskFuture();
}
