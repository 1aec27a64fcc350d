/*
 * A data-free UI event like FirstSpec, distinguished only by its class.
 */
package app.dialog3;

public final class SecondSpec extends BaseSpec {

    public SecondSpec() {
        super(0);
    }
}
