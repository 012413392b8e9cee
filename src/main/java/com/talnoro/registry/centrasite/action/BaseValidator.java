/*
 * Declares an abstract base class that has no members or behaviour.
 */
package com.talnoro.registry.centrasite.action;

public abstract class BaseValidator {
}
