/*
 * Declares an empty marker annotation with default class-file retention.
 */
package com.yandex.metrica;

public @interface DoNotInline {
}
