/*
 * Maps a handbook entry with id, title, international_title, hex and units, plus an optional image
 * object that carries the File fields. HandbookFragment.Mapper reads the scalars by index, then
 * reads image as a nested object through Image.Mapper. Image.Mapper reads its __typename and
 * passes the same reader to Image.Fragments.Mapper, which fills a File through File.Mapper. The
 * marshaller reverses this: it writes image as an object or null and, inside it, writes the File
 * fields through writeFragment. All reads and writes address fields by index into the matching
 * $responseFields array.
 */
package ru.melrelix.android.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class HandbookFragment implements GraphqlFragment {
  /**
   * Query text for this selection. image selects __typename and spreads ...File, so the image's
   * file data lives in Image.Fragments rather than directly on Image.
   */
  public static final String FRAGMENT_DEFINITION = "fragment HandbookFragment on Handbook {\n"
    + "  __typename\n"
    + "  id\n"
    + "  title\n"
    + "  international_title\n"
    + "  hex\n"
    + "  units\n"
    + "  image {\n"
    + "    __typename\n"
    + "    ...File\n"
    + "  }\n"
    + "}";

  /**
   * Seven entries: 0 is __typename (required), 1 is id as an int, 2 to 5 are string fields and 6
   * is image as an object. These indices must match those used in marshal and map, so inserting an
   * entry shifts every later one.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("international_title", "international_title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("hex", "hex", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("units", "units", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String title;

  final String international_title;

  final String hex;

  final String units;

  final Image image;

  /**
   * Only __typename is required; image and all scalar values may be null and are stored as passed.
   */
  public HandbookFragment(String __typename, Integer id, String title, String international_title, String hex, String units, Image image) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.international_title = international_title;
    this.hex = hex;
    this.units = units;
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

  public String international_title() {
    return this.international_title;
  }

  public String hex() {
    return this.hex;
  }

  public String units() {
    return this.units;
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
        writer.writeString($responseFields[3], international_title);
        writer.writeString($responseFields[4], hex);
        writer.writeString($responseFields[5], units);
        // A null image is written as a null object. Otherwise the image's own marshaller writes
        // its fields inside the image object.
        writer.writeObject($responseFields[6], image != null ? image.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<HandbookFragment> {
    /**
     * Built once per Mapper and reused for every image read.
     */
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    @Override
    public HandbookFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String international_title = reader.readString($responseFields[3]);
      final String hex = reader.readString($responseFields[4]);
      final String units = reader.readString($responseFields[5]);
      // image is declared optional, so this may yield null, which the constructor accepts. When
      // present, imageFieldMapper builds the Image from the image object's own reader.
      final Image image = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      return new HandbookFragment(__typename, id, title, international_title, hex, units, image);
    }
  }
  /**
   * The nested image object: __typename plus a required Fragments holder with the File data.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both arguments are required, and a null one throws with the given message.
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
          // The File fields are written by the same writer immediately after __typename, merging
          // them into the image object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Holds the File spread of one image object; the constructor ensures file is set.
     */
    public static class Fragments {
      final File file;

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
            if (file != null) {
              writer.writeFragment(file.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single unconditional fragment entry keyed on __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final File.Mapper fileFieldMapper = new File.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives File.Mapper the reader of the image object itself, so File's
          // __typename and fields come from that same object. For example, an image object with id
          // 3 yields a File whose id() returns 3.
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
        // Passing the same reader means the File fields are read from this image object, not from
        // a child of it.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }
}
