/*
 * Maps one personal expense record: scalar fields such as price, mileage and category, a list of
 * image objects that each carry File data, and a nested personalCar object with only a title.
 * PersonalExpenseFragment.Mapper reads the twelve top-level fields by index. It uses Image.Mapper
 * for every element of images and PersonalCar.Mapper for personalCar. Image.Mapper reads its
 * __typename and hands the same reader to Image.Fragments.Mapper, which builds the File through
 * readFragment. The marshaller writes everything back in the same index order, delegating the
 * nested parts to the Image and PersonalCar marshallers.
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
import java.util.List;

public class PersonalExpenseFragment implements GraphqlFragment {
  /**
   * Query text for this selection. images spreads ...File, while personalCar selects only
   * __typename and title. That is why PersonalCar has plain fields and Image has a Fragments
   * holder.
   */
  public static final String FRAGMENT_DEFINITION = "fragment PersonalExpenseFragment on PersonalExpense {\n"
    + "  __typename\n"
    + "  id\n"
    + "  user_id\n"
    + "  create_date\n"
    + "  price\n"
    + "  personal_car_id\n"
    + "  images {\n"
    + "    __typename\n"
    + "    ...File\n"
    + "  }\n"
    + "  mileage\n"
    + "  category\n"
    + "  category_title\n"
    + "  description\n"
    + "  personalCar {\n"
    + "    __typename\n"
    + "    title\n"
    + "  }\n"
    + "}";

  /**
   * Twelve entries whose indices matter: 0 __typename (required), 1 id, 2 user_id, 3 create_date,
   * 4 price, 5 personal_car_id, 6 images (list), 7 mileage, 8 category, 9 category_title, 10
   * description, 11 personalCar (object). Inserting an entry shifts every later index used in
   * marshal and map, so both must change with it.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("user_id", "user_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("create_date", "create_date", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("personal_car_id", "personal_car_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("mileage", "mileage", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("category_title", "category_title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("personalCar", "personalCar", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String user_id;

  final String create_date;

  /**
   * price, like mileage and create_date, is held as a string, so no numeric or date conversion
   * happens in this class.
   */
  final String price;

  final Integer personal_car_id;

  final List<Image> images;

  final String mileage;

  final Integer category;

  final String category_title;

  final String description;

  final PersonalCar personalCar;

  /**
   * Only __typename is required. images and personalCar may be null, and the list is kept as the
   * reference passed in.
   */
  public PersonalExpenseFragment(String __typename, Integer id, String user_id, String create_date, String price, Integer personal_car_id, List<Image> images, String mileage, Integer category, String category_title, String description, PersonalCar personalCar) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.user_id = user_id;
    this.create_date = create_date;
    this.price = price;
    this.personal_car_id = personal_car_id;
    this.images = images;
    this.mileage = mileage;
    this.category = category;
    this.category_title = category_title;
    this.description = description;
    this.personalCar = personalCar;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String user_id() {
    return this.user_id;
  }

  public String create_date() {
    return this.create_date;
  }

  public String price() {
    return this.price;
  }

  public Integer personal_car_id() {
    return this.personal_car_id;
  }

  public List<Image> images() {
    return this.images;
  }

  public String mileage() {
    return this.mileage;
  }

  public Integer category() {
    return this.category;
  }

  public String category_title() {
    return this.category_title;
  }

  public String description() {
    return this.description;
  }

  public PersonalCar personalCar() {
    return this.personalCar;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], user_id);
        writer.writeString($responseFields[3], create_date);
        writer.writeString($responseFields[4], price);
        writer.writeInt($responseFields[5], personal_car_id);
        // Each Image becomes a nested object in the list, in list order, written by that Image's
        // own marshaller.
        writer.writeList($responseFields[6], images, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Image) item).marshaller());
            }
          }
        });
        writer.writeString($responseFields[7], mileage);
        writer.writeInt($responseFields[8], category);
        writer.writeString($responseFields[9], category_title);
        writer.writeString($responseFields[10], description);
        // A null personalCar is written as a null object. Otherwise its fields are written inside
        // the personalCar object.
        writer.writeObject($responseFields[11], personalCar != null ? personalCar.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<PersonalExpenseFragment> {
    /**
     * Both child mappers are created once per Mapper and reused for every image element and for
     * personalCar.
     */
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final PersonalCar.Mapper personalCarFieldMapper = new PersonalCar.Mapper();

    @Override
    public PersonalExpenseFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String user_id = reader.readString($responseFields[2]);
      final String create_date = reader.readString($responseFields[3]);
      final String price = reader.readString($responseFields[4]);
      final Integer personal_car_id = reader.readInt($responseFields[5]);
      // Example: an images array of two objects gives a two-element List<Image>, each with its
      // File read from that element.
      final List<Image> images = reader.readList($responseFields[6], new ResponseReader.ListReader<Image>() {
        @Override
        public Image read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
            @Override
            public Image read(ResponseReader reader) {
              return imageFieldMapper.map(reader);
            }
          });
        }
      });
      final String mileage = reader.readString($responseFields[7]);
      final Integer category = reader.readInt($responseFields[8]);
      final String category_title = reader.readString($responseFields[9]);
      final String description = reader.readString($responseFields[10]);
      // personalCar is read as a nested object through personalCarFieldMapper. It is separate from
      // personal_car_id, which is read as an int at index 5.
      final PersonalCar personalCar = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<PersonalCar>() {
        @Override
        public PersonalCar read(ResponseReader reader) {
          return personalCarFieldMapper.map(reader);
        }
      });
      return new PersonalExpenseFragment(__typename, id, user_id, create_date, price, personal_car_id, images, mileage, category, category_title, description, personalCar);
    }
  }
  /**
   * One element of images: __typename plus a required Fragments holder with the File data.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null Fragments throws with the given message, so every Image has file data.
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
          // The File fields are written right after __typename into this element's object, not
          // into a child object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Holds the File spread for one image element; the constructor ensures file is set.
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
         * An unconditional fragment entry keyed on __typename, so the File fields are always read
         * from the element itself.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final File.Mapper fileFieldMapper = new File.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs File.Mapper against the element's reader. The Fragments constructor
          // then rejects a null File.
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
        // The same reader is passed on, so the File fields are read from this element alongside
        // its __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }

  /**
   * The nested personalCar object, selected only for its title.
   */
  public static class PersonalCar {
    /**
     * 0 is __typename (required) and 1 is title (optional); both the marshaller and the Mapper use
     * these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    /**
     * title may be null; __typename may not.
     */
    public PersonalCar(String __typename, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
        }
      };
    }

    /**
     * Reads __typename and then title from the personalCar object. For example, an object whose
     * title is null yields title() == null.
     */
    public static final class Mapper implements ResponseFieldMapper<PersonalCar> {
      @Override
      public PersonalCar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        return new PersonalCar(__typename, title);
      }
    }
  }
}
