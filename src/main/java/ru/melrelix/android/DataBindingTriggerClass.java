package ru.melrelix.android;

/**
 * A stub used to trigger data binding generation
 */
public class DataBindingTriggerClass {
}
