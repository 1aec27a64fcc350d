package app.capture;

public interface Labeled {
    String getLabel();
}
