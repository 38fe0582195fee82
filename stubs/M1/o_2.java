// Stand-in for Google Play Billing (not served here): a billing call handed to the service, under the name the code
// gives it; it is only carried, never run.
package M1;

public class o_2 {
}
