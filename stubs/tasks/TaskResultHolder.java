/*
 * Stand-in for the task completion source of Play Core (not served): complete hands a service
 * reply to the task that waits for it. No task waits here, so it does nothing.
 */
package tasks;

public class TaskResultHolder {
    public void complete(Object result) {
    }
}
