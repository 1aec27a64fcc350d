package app.phone;

/** A source of the phone number typed into a search field. */
public interface PhoneInputSource {
   String getQuery();
}
