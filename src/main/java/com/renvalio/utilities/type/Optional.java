package com.renvalio.utilities.type;

import androidx.annotation.NonNull;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * A container object which may or may not contain a non-null value.
 * If a value is present, {@code isPresent()} will return {@code true} and
 * {@code get()} will return the value.
 */
public class Optional<T>
{

    /**
     * One shared empty instance serves every type parameter, which is why the unchecked cast in
     * empty() works.
     */
    private static final Optional<?> EMPTY = new Optional<Object>();

    public static <T> Optional<T> empty()
    {
        return (Optional<T>) EMPTY;
    }

    /**
     * No null check here; passing null yields an instance that behaves as empty.
     */
    public static <T> Optional<T> of(@NonNull T value)
    {
        Optional<T> result = new Optional<T>();
        result.value = value;

        return result;
    }

    public static <T> Optional<T> ofNullable(T value)
    {
        return (value == null) ? empty() : of(value);
    }

    private T value;

    private Optional()
    {

    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }

        // Exact class match, so subclasses are never equal to an Optional.
        if (object == null || Optional.class != object.getClass())
        {
            return false;
        }

        Optional<?> that = (Optional<?>) object;

        // Two empty Optionals are only equal if they are the same reference; an empty other is
        // never equal to a present one.
        return this.value != null && that.value != null && this.value.equals(that.value);
    }

    public T get()
    {
        if (value == null)
        {
            throw new NoSuchElementException("No value present");
        }

        return value;
    }

    @Override
    public int hashCode()
    {
        // Empty gives the hash of a null array element.
        return Objects.hash(value);
    }

    public boolean isPresent()
    {
        return value != null;
    }
}
