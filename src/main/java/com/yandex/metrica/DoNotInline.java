package com.yandex.metrica;

/** Keeps the members of a class from being inlined. */
public @interface DoNotInline {
}
