/*
 * Holds a car model record parsed from a GraphQL response, whose optional image carries the data
 * of a separate File fragment. Mapper reads the scalar fields by index from $responseFields and
 * delegates the image object to Image.Mapper, which reads __typename and then passes the same
 * reader on to Fragments.Mapper to map the File part. Marshalling runs the same path in reverse:
 * ShortCarModel writes its fields and the image object, Image writes __typename, and Fragments
 * writes the File data with writeFragment into that same object. Every level caches its toString
 * and hashCode in volatile fields on first use.
 */
package ru.melrelix.android.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class ShortCarModel implements GraphqlFragment {
  /**
   * The image selection spreads the File fragment instead of listing fields, which is why Image
   * keeps its data inside Fragments rather than as plain fields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ShortCarModel on CarModel {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  russian_title\n"
      + "  is_active\n"
      + "  slug\n"
      + "  is_in_api\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ...File\n"
      + "  }\n"
      + "}";

  /**
   * Index order is the contract shared by Mapper and marshaller: 0 __typename, 1 id, 2 title, 3
   * russian_title, 4 is_active, 5 slug, 6 is_in_api, 7 image. is_active and is_in_api are declared
   * as ints, so they are read and stored as Integer, not Boolean.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("russian_title", "russian_title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("is_active", "is_active", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("is_in_api", "is_in_api", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String title;

  final String russian_title;

  final Integer is_active;

  final String slug;

  final Integer is_in_api;

  /**
   * May be null when the response carries no image; marshaller, equals and hashCode each check for
   * that.
   */
  final Image image;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ShortCarModel(String __typename, Integer id, String title,
      String russian_title, Integer is_active, String slug,
      Integer is_in_api, Image image) {
    // Only __typename is enforced non-null; every other argument may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.russian_title = russian_title;
    this.is_active = is_active;
    this.slug = slug;
    this.is_in_api = is_in_api;
    this.image = image;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String russian_title() {
    return this.russian_title;
  }

  public Integer is_active() {
    return this.is_active;
  }

  public String slug() {
    return this.slug;
  }

  public Integer is_in_api() {
    return this.is_in_api;
  }

  public Image image() {
    return this.image;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], russian_title);
        writer.writeInt($responseFields[4], is_active);
        writer.writeString($responseFields[5], slug);
        writer.writeInt($responseFields[6], is_in_api);
        // A null image is written as a null marshaller, which avoids calling marshaller() on a
        // null reference.
        writer.writeObject($responseFields[7], image != null ? image.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ShortCarModel{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "russian_title=" + russian_title + ", "
        + "is_active=" + is_active + ", "
        + "slug=" + slug + ", "
        + "is_in_api=" + is_in_api + ", "
        + "image=" + image
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShortCarModel) {
      ShortCarModel that = (ShortCarModel) o;
      // __typename is compared directly since it cannot be null; image equality goes down into
      // Image.equals and from there into Fragments and File.
      return this.__typename.equals(that.__typename)
       && (this.id == null ? that.id == null : this.id.equals(that.id))
       && (this.title == null ? that.title == null : this.title.equals(that.title))
       && (this.russian_title == null ? that.russian_title == null : this.russian_title.equals(that.russian_title))
       && (this.is_active == null ? that.is_active == null : this.is_active.equals(that.is_active))
       && (this.slug == null ? that.slug == null : this.slug.equals(that.slug))
       && (this.is_in_api == null ? that.is_in_api == null : this.is_in_api.equals(that.is_in_api))
       && (this.image == null ? that.image == null : this.image.equals(that.image));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash, null giving 0; the
    // image hash in turn comes from Image.hashCode.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (russian_title == null) ? 0 : russian_title.hashCode();
      h *= 1000003;
      h ^= (is_active == null) ? 0 : is_active.hashCode();
      h *= 1000003;
      h ^= (slug == null) ? 0 : slug.hashCode();
      h *= 1000003;
      h ^= (is_in_api == null) ? 0 : is_in_api.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ShortCarModel> {
    /**
     * One Image.Mapper is created per Mapper and reused for each image read.
     */
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    @Override
    public ShortCarModel map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String russian_title = reader.readString($responseFields[3]);
      final Integer is_active = reader.readInt($responseFields[4]);
      final String slug = reader.readString($responseFields[5]);
      final Integer is_in_api = reader.readInt($responseFields[6]);
      // The ObjectReader receives a reader scoped to the image object and hands it to
      // imageFieldMapper.
      final Image image = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      return new ShortCarModel(__typename, id, title, russian_title, is_active, slug, is_in_api, image);
    }
  }

  public static class Image {
    /**
     * Image code reads and writes only index 0, the __typename of the image object.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required, unlike the outer nullable fields, so equals and hashCode below call
      // it without a null check.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragments writes into this same writer, so the File fields end up beside __typename in
          // the image object rather than in a nested object of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the File fragment's data for an image; file is required, so a Fragments always holds
     * one.
     */
    public static class Fragments {
      final File file;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(File file) {
        this.file = Utils.checkNotNull(file, "file == null");
      }

      public File file() {
        return this.file;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment takes the File marshaller directly, with no field descriptor, writing
            // its fields into the current object.
            writer.writeFragment(file.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "file=" + file
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.file.equals(that.file);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= file.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * This descriptor belongs to Fragments.Mapper and is separate from Image.$responseFields;
         * it is created with forFragment and tells the reader to map the File fragment from the
         * current object.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final File.Mapper fileFieldMapper = new File.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes a reader for the image object to fileFieldMapper, which maps it
          // into a File.
          final File file = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<File>() {
            @Override
            public File read(ResponseReader reader) {
              return fileFieldMapper.map(reader);
            }
          });
          return new Fragments(file);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader goes straight to fragmentsFieldMapper, so the File fields are read from
        // the image object itself, after __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }
}
