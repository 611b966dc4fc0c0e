/*
 * Holds one car model read from a GraphQL response for the CarModelDetail fragment, and can write
 * it back out. Mapper.map reads the scalar fields, then descends into image, gallery and each
 * entry of colors through nested mappers, building final-field holders from the innermost level
 * outward. marshaller() walks the same tree in the same field order. Every level follows one rule:
 * a static $responseFields array whose positions the read and write code address by index. Image,
 * Gallery and MainImage keep only __typename themselves and hand everything else to a Fragments
 * holder, which reads a spread fragment from the same response object.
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

public class CarModelDetail implements GraphqlFragment {
  /**
   * Selection text for this fragment. Each field named here needs an entry in $responseFields with
   * the same name and kind. The nested selections image, gallery, colors, mainImage and handbook
   * correspond to the nested classes below. Renaming or adding a field here without changing the
   * array, the constructor, marshal and map leaves the text and the parsed object out of step.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CarModelDetail on CarModel {\n"
    + "  __typename\n"
    + "  id\n"
    + "  title\n"
    + "  russian_title\n"
    + "  is_active\n"
    + "  slug\n"
    + "  allow_testDrive\n"
    + "  version_label\n"
    + "  is_in_api\n"
    + "  image {\n"
    + "    __typename\n"
    + "    ...File\n"
    + "  }\n"
    + "  gallery {\n"
    + "    __typename\n"
    + "    ...GalleryFragment\n"
    + "  }\n"
    + "  colors {\n"
    + "    __typename\n"
    + "    mainImage {\n"
    + "      __typename\n"
    + "      ...File\n"
    + "    }\n"
    + "    handbook {\n"
    + "      __typename\n"
    + "      title\n"
    + "      international_title\n"
    + "      hex\n"
    + "    }\n"
    + "  }\n"
    + "}";

  /**
   * Order is part of the contract: marshal and Mapper.map look entries up by position, so index 9
   * is always image and 11 is always colors. Inserting a field shifts every later index, and each
   * use in both methods must be renumbered with it. The fourth argument is false only for
   * __typename, which makes it the single required field; all the others are declared optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("russian_title", "russian_title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("is_active", "is_active", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("allow_testDrive", "allow_testDrive", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("version_label", "version_label", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("is_in_api", "is_in_api", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("gallery", "gallery", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("colors", "colors", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The only field the constructor checks for null, so every instance has a type name even when
   * all other fields are null.
   */
  final String __typename;

  final Integer id;

  final String title;

  final String russian_title;

  /**
   * Kept as the raw Integer that readInt returned, with no conversion to a boolean. It is null
   * when the response leaves it out, and the same holds for allow_testDrive and is_in_api.
   */
  final Integer is_active;

  final String slug;

  final Integer allow_testDrive;

  final String version_label;

  final Integer is_in_api;

  final Image image;

  final Gallery gallery;

  final List<Color> colors;

  /**
   * Only __typename is validated. Every other argument, including null, is stored as given, and
   * colors is assigned by reference, so later changes to the caller's list show through colors().
   */
  public CarModelDetail(String __typename, Integer id, String title, String russian_title, Integer is_active, String slug, Integer allow_testDrive, String version_label, Integer is_in_api, Image image, Gallery gallery, List<Color> colors) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.russian_title = russian_title;
    this.is_active = is_active;
    this.slug = slug;
    this.allow_testDrive = allow_testDrive;
    this.version_label = version_label;
    this.is_in_api = is_in_api;
    this.image = image;
    this.gallery = gallery;
    this.colors = colors;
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

  public Integer allow_testDrive() {
    return this.allow_testDrive;
  }

  public String version_label() {
    return this.version_label;
  }

  public Integer is_in_api() {
    return this.is_in_api;
  }

  public Image image() {
    return this.image;
  }

  public Gallery gallery() {
    return this.gallery;
  }

  public List<Color> colors() {
    return this.colors;
  }

  /**
   * Builds a new marshaller on each call. It captures this instance's fields and writes them in
   * $responseFields order, matching the order Mapper.map reads them.
   */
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
        writer.writeInt($responseFields[6], allow_testDrive);
        writer.writeString($responseFields[7], version_label);
        writer.writeInt($responseFields[8], is_in_api);
        // A null image or gallery is written as a null object, so marshaller() is never called on
        // a missing child.
        writer.writeObject($responseFields[9], image != null ? image.marshaller() : null);
        writer.writeObject($responseFields[10], gallery != null ? gallery.marshaller() : null);
        // The writer supplies the raw item list, so each element is cast back to Color. Each Color
        // then writes its own __typename, mainImage and handbook as one list entry.
        writer.writeList($responseFields[11], colors, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Color) item).marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Turns a ResponseReader positioned on a CarModel object into a CarModelDetail. The three child
   * mappers are created once per Mapper and reused for every nested object and every list element
   * it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<CarModelDetail> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final Gallery.Mapper galleryFieldMapper = new Gallery.Mapper();

    final Color.Mapper colorFieldMapper = new Color.Mapper();

    @Override
    public CarModelDetail map(ResponseReader reader) {
      // Reads run in index order 0 through 11, the same sequence in which marshal writes.
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String russian_title = reader.readString($responseFields[3]);
      final Integer is_active = reader.readInt($responseFields[4]);
      final String slug = reader.readString($responseFields[5]);
      final Integer allow_testDrive = reader.readInt($responseFields[6]);
      final String version_label = reader.readString($responseFields[7]);
      final Integer is_in_api = reader.readInt($responseFields[8]);
      // readObject gives the ObjectReader a reader for the nested image object, so
      // imageFieldMapper sees only that object's fields, not the car model's.
      final Image image = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final Gallery gallery = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Gallery>() {
        @Override
        public Gallery read(ResponseReader reader) {
          return galleryFieldMapper.map(reader);
        }
      });
      // The ListReader runs once per element. Each element is read as an object through the shared
      // colorFieldMapper, so a response with three colors produces a three-element list built by
      // one mapper.
      final List<Color> colors = reader.readList($responseFields[11], new ResponseReader.ListReader<Color>() {
        @Override
        public Color read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Color>() {
            @Override
            public Color read(ResponseReader reader) {
              return colorFieldMapper.map(reader);
            }
          });
        }
      });
      // A null __typename from the reader makes this constructor fail, so the whole mapping fails.
      // Any other field may be absent.
      return new CarModelDetail(__typename, id, title, russian_title, is_active, slug, allow_testDrive, version_label, is_in_api, image, gallery, colors);
    }
  }
  /**
   * Wrapper for the image object. It keeps its __typename, plus a Fragments holder carrying the
   * File spread. Both parts are required by the constructor.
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

    /**
     * Writes __typename, then lets the Fragments holder write into the same writer. The File
     * fields therefore land at the same level as __typename rather than in a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Carries the File spread for an image. The constructor rejects a null File, so an Image
     * always exposes a usable file().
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

      /**
       * Reads the File spread from the current object. The single forFragment entry is keyed on
       * __typename, and readFragment passes the same object's reader to fileFieldMapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final File.Mapper fileFieldMapper = new File.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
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
        // The same reader that just produced __typename goes to the fragments mapper, so the File
        // fields are read from this image object and not from a child.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as Image, but the Fragments holder carries a GalleryFragment instead of a File.
   * Construction requires both __typename and fragments.
   */
  public static class Gallery {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Gallery(String __typename, Fragments fragments) {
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
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Holds the required GalleryFragment spread. The constructor rejects null.
     */
    public static class Fragments {
      final GalleryFragment galleryFragment;

      public Fragments(GalleryFragment galleryFragment) {
        this.galleryFragment = Utils.checkNotNull(galleryFragment, "galleryFragment == null");
      }

      public GalleryFragment galleryFragment() {
        return this.galleryFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (galleryFragment != null) {
              writer.writeFragment(galleryFragment.marshaller());
            }
          }
        };
      }

      /**
       * Reads the GalleryFragment spread from the gallery object itself, through the forFragment
       * entry keyed on __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final GalleryFragment.Mapper galleryFragmentFieldMapper = new GalleryFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final GalleryFragment galleryFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GalleryFragment>() {
            @Override
            public GalleryFragment read(ResponseReader reader) {
              return galleryFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(galleryFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Gallery> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Gallery map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Gallery(__typename, fragments);
      }
    }
  }

  /**
   * Unlike Image and Gallery, Color has its own inline fields. mainImage and handbook sit at
   * indexes 1 and 2, and both are optional, so either may be null while __typename stays required.
   */
  public static class Color {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("mainImage", "mainImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("handbook", "handbook", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final MainImage mainImage;

    final Handbook handbook;

    public Color(String __typename, MainImage mainImage, Handbook handbook) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mainImage = mainImage;
      this.handbook = handbook;
    }

    public String __typename() {
      return this.__typename;
    }

    public MainImage mainImage() {
      return this.mainImage;
    }

    public Handbook handbook() {
      return this.handbook;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each optional child is written as null when absent, instead of calling its marshaller.
          writer.writeObject($responseFields[1], mainImage != null ? mainImage.marshaller() : null);
          writer.writeObject($responseFields[2], handbook != null ? handbook.marshaller() : null);
        }
      };
    }

    /**
     * Built once by CarModelDetail.Mapper and reused for every element of colors. Its two child
     * mappers are likewise shared across all those elements.
     */
    public static final class Mapper implements ResponseFieldMapper<Color> {
      final MainImage.Mapper mainImageFieldMapper = new MainImage.Mapper();

      final Handbook.Mapper handbookFieldMapper = new Handbook.Mapper();

      @Override
      public Color map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // mainImage and handbook are each read from their own nested reader, so their fields are
        // kept apart from the color entry's fields.
        final MainImage mainImage = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<MainImage>() {
          @Override
          public MainImage read(ResponseReader reader) {
            return mainImageFieldMapper.map(reader);
          }
        });
        final Handbook handbook = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Handbook>() {
          @Override
          public Handbook read(ResponseReader reader) {
            return handbookFieldMapper.map(reader);
          }
        });
        return new Color(__typename, mainImage, handbook);
      }
    }
  }

  /**
   * Same structure as Image, used for the mainImage field inside each color. It is a separate type
   * because it sits at a different place in the selection.
   */
  public static class MainImage {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public MainImage(String __typename, Fragments fragments) {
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
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Holds the required File spread for a color's main image, read from the same object as
     * MainImage's __typename.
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

      /**
       * Reads the File spread from the mainImage object through the __typename-keyed forFragment
       * entry.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final File.Mapper fileFieldMapper = new File.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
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

    public static final class Mapper implements ResponseFieldMapper<MainImage> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MainImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MainImage(__typename, fragments);
      }
    }
  }

  /**
   * Plain leaf object with four string fields and no nested types. Only __typename is required;
   * hex is kept as the string received, without parsing.
   */
  public static class Handbook {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("international_title", "international_title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hex", "hex", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String international_title;

    final String hex;

    public Handbook(String __typename, String title, String international_title, String hex) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.international_title = international_title;
      this.hex = hex;
    }

    public String __typename() {
      return this.__typename;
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

    /**
     * Writes the four strings in index order 0 to 3, matching Handbook.Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], international_title);
          writer.writeString($responseFields[3], hex);
        }
      };
    }

    /**
     * Needs no child mappers. It reads the four strings by index and constructs a Handbook, which
     * fails only when __typename is null.
     */
    public static final class Mapper implements ResponseFieldMapper<Handbook> {
      @Override
      public Handbook map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String international_title = reader.readString($responseFields[2]);
        final String hex = reader.readString($responseFields[3]);
        return new Handbook(__typename, title, international_title, hex);
      }
    }
  }
}
