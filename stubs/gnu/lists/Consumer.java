// Stand-in for Kawa's runtime (1.x API), written for Rate: where a caller's results are written.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
