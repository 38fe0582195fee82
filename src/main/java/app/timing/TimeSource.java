/*
 * Supplies the current time as a long through getTime.
 */
package app.timing;

public interface TimeSource {
  long getTime();
}
