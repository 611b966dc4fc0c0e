/*
 * Models the CarEntityFeatureFragment GraphQL fragment: a type name, id, feature_id, a text value
 * and two optional nested objects, image and handbook. The outer Mapper reads scalars in
 * $responseFields order and passes each nested object to its own Mapper. marshaller writes them
 * back in the same order and writes null for an absent object. Image and Handbook share one shape:
 * a required __typename plus a Fragments wrapper whose Mapper reads the spread fragment from the
 * same object level, File for the image and HandbookFragment for the handbook.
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

public class CarEntityFeatureFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment CarEntityFeatureFragment on CarEntityFeature {\n"
    + "  __typename\n"
    + "  id\n"
    + "  feature_id\n"
    + "  value\n"
    + "  image {\n"
    + "    __typename\n"
    + "    ...File\n"
    + "  }\n"
    + "  handbook {\n"
    + "    __typename\n"
    + "    ...HandbookFragment\n"
    + "  }\n"
    + "}";

  /**
   * Positions 0 to 5 are used by both marshal and map, so inserting a field means shifting every
   * index after it. A fourth argument of true makes a field optional, so only __typename must be
   * present.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("feature_id", "feature_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("handbook", "handbook", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final Integer feature_id;

  final String value;

  final Image image;

  final Handbook handbook;

  /**
   * Only __typename is checked here, so a response without image or handbook still builds, with
   * those fields null.
   */
  public CarEntityFeatureFragment(String __typename, Integer id, Integer feature_id, String value, Image image, Handbook handbook) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.feature_id = feature_id;
    this.value = value;
    this.image = image;
    this.handbook = handbook;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public Integer feature_id() {
    return this.feature_id;
  }

  public String value() {
    return this.value;
  }

  public Image image() {
    return this.image;
  }

  public Handbook handbook() {
    return this.handbook;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeInt($responseFields[2], feature_id);
        writer.writeString($responseFields[3], value);
        // A null image or handbook is written as a null object. Otherwise the nested marshaller
        // writes its __typename and fragment fields inside that key.
        writer.writeObject($responseFields[4], image != null ? image.marshaller() : null);
        writer.writeObject($responseFields[5], handbook != null ? handbook.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<CarEntityFeatureFragment> {
    /**
     * Both nested mappers are created once per outer Mapper and reused on every map call.
     */
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final Handbook.Mapper handbookFieldMapper = new Handbook.Mapper();

    @Override
    public CarEntityFeatureFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final Integer feature_id = reader.readInt($responseFields[2]);
      final String value = reader.readString($responseFields[3]);
      // The image object is mapped by imageFieldMapper from its own reader, which reads the
      // image's __typename and then its File fragment.
      final Image image = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      // The handbook is read the same way, through handbookFieldMapper and its HandbookFragment.
      final Handbook handbook = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Handbook>() {
        @Override
        public Handbook read(ResponseReader reader) {
          return handbookFieldMapper.map(reader);
        }
      });
      return new CarEntityFeatureFragment(__typename, id, feature_id, value, image, handbook);
    }
  }
  /**
   * Represents the nested image object. File here is the top-level File fragment of this package,
   * since no nested class of that name exists in CarEntityFeatureFragment.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // The fragment fields go into the same writer right after __typename, since the spread
          // fragment shares the level of the image object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Holds the File fragment spread into the image, and its constructor rejects a null file.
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
         * This is a single fragment entry named __typename, through which readFragment reaches the
         * File fields of the same object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final File.Mapper fileFieldMapper = new File.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null from readFragment would reach the Fragments constructor and throw there,
          // because file is required.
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
        // The fragments are mapped from the same reader that supplied __typename, not from a
        // nested one.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }

  /**
   * Represents the nested handbook object, built the same way as Image but carrying a
   * HandbookFragment instead of File.
   */
  public static class Handbook {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Handbook(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // The fields of the HandbookFragment follow __typename inside the handbook object
          // itself.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      /**
       * The constructor requires this field, so every Handbook built here carries the fragment.
       */
      final HandbookFragment handbookFragment;

      public Fragments(HandbookFragment handbookFragment) {
        this.handbookFragment = Utils.checkNotNull(handbookFragment, "handbookFragment == null");
      }

      public HandbookFragment handbookFragment() {
        return this.handbookFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (handbookFragment != null) {
              writer.writeFragment(handbookFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * This mapper is created once and reused for every handbook that this Fragments.Mapper
         * reads.
         */
        final HandbookFragment.Mapper handbookFragmentFieldMapper = new HandbookFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the HandbookFragment from the handbook object's own fields; its mapper is called
          // inside readFragment.
          final HandbookFragment handbookFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<HandbookFragment>() {
            @Override
            public HandbookFragment read(ResponseReader reader) {
              return handbookFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(handbookFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Handbook> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Handbook map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // As in Image.Mapper, the fragment is mapped from the same reader that just supplied
        // __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Handbook(__typename, fragments);
      }
    }
  }
}
