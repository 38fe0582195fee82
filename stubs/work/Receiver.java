// Stand-in for the receiver of a finished piece of library work (private there): takes its result.
package work;

public interface Receiver {
    void receive(Object result);
}
