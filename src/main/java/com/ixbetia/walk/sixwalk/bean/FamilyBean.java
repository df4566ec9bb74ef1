/*
 * Declares FamilyBean, a public class that has no fields or methods.
 */
package com.ixbetia.walk.sixwalk.bean;

public class FamilyBean {
}
