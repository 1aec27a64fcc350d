/*
 * A UI event with no data, told apart only by its class and identity.
 */
package app.dialog3;

public final class FirstSpec extends BaseSpec {

    public FirstSpec() {
        super(0);
    }
}
