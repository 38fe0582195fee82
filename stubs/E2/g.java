// Stand-in for Google Play services (not served here): the owner of a queued billing call, under the name the code
// gives it; it is only passed along.
package E2;

public class g {
}
