/*
 * Carries a file's filename and source as an Apollo input object for GraphQL variables. Code
 * outside the package cannot call the constructor, so it gets an instance from builder(), sets
 * either field by plain value or by Input wrapper, and calls build(). Each field stays in an Input
 * so the marshaller can tell an unset field, which it omits, from one set to null, which it
 * writes. Equality and the cached hash cover both wrappers.
 */
package ru.melrelix.android.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InputFile implements InputType {
  private final Input<String> filename;

  private final Input<String> source;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  InputFile(Input<String> filename, Input<String> source) {
    this.filename = filename;
    this.source = source;
  }

  /**
   *  Name of the uploaded file
   */
  public String filename() {
    // Yields null both when the field is absent and when it was set to null.
    return this.filename.value;
  }

  /**
   *  Source of the uploaded file
   */
  public String source() {
    return this.source.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (filename.defined) {
          writer.writeString("filename", filename.value);
        }
        if (source.defined) {
          writer.writeString("source", source.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= filename.hashCode();
      h *= 1000003;
      h ^= source.hashCode();
      // The hash is stored before the volatile flag is raised, so a thread that sees the flag set
      // also reads the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InputFile) {
      InputFile that = (InputFile) o;
      return this.filename.equals(that.filename)
          && this.source.equals(that.source);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> filename = Input.absent();

    private Input<String> source = Input.absent();

    Builder() {
    }

    public Builder filename(@Nullable String filename) {
      // A null argument still counts as defined, so build() yields a field that is marshalled as
      // an explicit null rather than omitted.
      this.filename = Input.fromNullable(filename);
      return this;
    }

    public Builder source(@Nullable String source) {
      this.source = Input.fromNullable(source);
      return this;
    }

    public Builder filenameInput(@NotNull Input<String> filename) {
      this.filename = Utils.checkNotNull(filename, "filename == null");
      return this;
    }

    public Builder sourceInput(@NotNull Input<String> source) {
      this.source = Utils.checkNotNull(source, "source == null");
      return this;
    }

    public InputFile build() {
      return new InputFile(filename, source);
    }
  }
}
