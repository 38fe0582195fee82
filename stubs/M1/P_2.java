// Stand-in for Google Play Billing (not served here): the consume call's answer, under the name the code gives it;
// j(result) keeps the last result a consume call ended with.
package M1;

public class P_2 {
    public static e_2 last;

    public static void j(e_2 result) {
        last = result;
    }
}
