package app.core;

/**
 * Callback for a change of value.
 */
public interface OnValueChangedListener {
   /**
    * @param oldValue - старе значення
    * @param newValue - нове значення
    */
   void onValueChanged(int oldValue , int newValue);
}
