/*
 * Holds the fuller view of a car model from the CarModelFullDetail fragment: scalar fields, an
 * image and gallery, and five lists. CarModelFullDetail.Mapper reads the top-level fields by
 * index, then delegates each nested object and each list element to a nested class's Mapper.
 * marshaller() writes everything back in the same index order. Every nested class keeps only a
 * required __typename plus a Fragments holder, whose Mapper reads one spread fragment (File,
 * GalleryFragment, CarVersionFragment or CarEntityFeatureFragment) from the same response object.
 * The nested classes share names with those in CarModelDetail but are separate types with their
 * own field arrays.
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

public class CarModelFullDetail implements GraphqlFragment {
  /**
   * Selection text for this fragment. Compared with CarModelDetail it drops slug and is_in_api,
   * and adds brochureFiles, pricelistFiles, versions and interiorColors. Here colors spreads
   * CarEntityFeatureFragment instead of selecting mainImage and handbook inline. Each field named
   * here must have a matching entry in $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CarModelFullDetail on CarModel {\n"
    + "  __typename\n"
    + "  id\n"
    + "  title\n"
    + "  russian_title\n"
    + "  is_active\n"
    + "  allow_testDrive\n"
    + "  version_label\n"
    + "  image {\n"
    + "    __typename\n"
    + "    ...File\n"
    + "  }\n"
    + "  gallery {\n"
    + "    __typename\n"
    + "    ...GalleryFragment\n"
    + "  }\n"
    + "  brochureFiles {\n"
    + "    __typename\n"
    + "    ...File\n"
    + "  }\n"
    + "  pricelistFiles {\n"
    + "    __typename\n"
    + "    ...File\n"
    + "  }\n"
    + "  versions {\n"
    + "    __typename\n"
    + "    ...CarVersionFragment\n"
    + "  }\n"
    + "  interiorColors {\n"
    + "    __typename\n"
    + "    ...CarEntityFeatureFragment\n"
    + "  }\n"
    + "  colors {\n"
    + "    __typename\n"
    + "    ...CarEntityFeatureFragment\n"
    + "  }\n"
    + "}";

  /**
   * Fourteen entries, addressed by position from marshal and Mapper.map. The indexes differ from
   * CarModelDetail: image is 7 here but 9 there, because slug and is_in_api are absent. Indexes 9
   * through 13 are the five lists. Only __typename is non-optional, so every other field,
   * including each list, may come back null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("russian_title", "russian_title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("is_active", "is_active", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("allow_testDrive", "allow_testDrive", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("version_label", "version_label", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("gallery", "gallery", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("brochureFiles", "brochureFiles", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("pricelistFiles", "pricelistFiles", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("versions", "versions", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("interiorColors", "interiorColors", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("colors", "colors", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Only this field is checked in the constructor. Every instance has it, whatever else is
   * missing.
   */
  final String __typename;

  final Integer id;

  final String title;

  final String russian_title;

  /**
   * Both kept as nullable Integer values from readInt, not converted to booleans.
   */
  final Integer is_active;

  final Integer allow_testDrive;

  final String version_label;

  final Image image;

  final Gallery gallery;

  /**
   * BrochureFile and PricelistFile both wrap a File spread but are distinct element types, so the
   * two lists cannot be mixed without a compile error.
   */
  final List<BrochureFile> brochureFiles;

  final List<PricelistFile> pricelistFiles;

  final List<Version> versions;

  final List<InteriorColor> interiorColors;

  final List<Color> colors;

  /**
   * Only __typename is validated. The five lists are stored by reference, so the caller's later
   * changes to them show through the getters.
   */
  public CarModelFullDetail(String __typename, Integer id, String title, String russian_title, Integer is_active, Integer allow_testDrive, String version_label, Image image, Gallery gallery, List<BrochureFile> brochureFiles, List<PricelistFile> pricelistFiles, List<Version> versions, List<InteriorColor> interiorColors, List<Color> colors) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.russian_title = russian_title;
    this.is_active = is_active;
    this.allow_testDrive = allow_testDrive;
    this.version_label = version_label;
    this.image = image;
    this.gallery = gallery;
    this.brochureFiles = brochureFiles;
    this.pricelistFiles = pricelistFiles;
    this.versions = versions;
    this.interiorColors = interiorColors;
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

  public Integer allow_testDrive() {
    return this.allow_testDrive;
  }

  public String version_label() {
    return this.version_label;
  }

  public Image image() {
    return this.image;
  }

  public Gallery gallery() {
    return this.gallery;
  }

  public List<BrochureFile> brochureFiles() {
    return this.brochureFiles;
  }

  public List<PricelistFile> pricelistFiles() {
    return this.pricelistFiles;
  }

  public List<Version> versions() {
    return this.versions;
  }

  public List<InteriorColor> interiorColors() {
    return this.interiorColors;
  }

  public List<Color> colors() {
    return this.colors;
  }

  /**
   * Each call creates a fresh marshaller over this instance's fields. It writes the 14 fields in
   * the same index order that Mapper.map reads.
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
        writer.writeInt($responseFields[5], allow_testDrive);
        writer.writeString($responseFields[6], version_label);
        // Absent objects are written as null rather than dereferenced for a marshaller.
        writer.writeObject($responseFields[7], image != null ? image.marshaller() : null);
        writer.writeObject($responseFields[8], gallery != null ? gallery.marshaller() : null);
        // Each of the five writeList calls has its own ListWriter that casts raw items back to its
        // element type. Reusing one writer for another list would throw ClassCastException during
        // marshalling.
        writer.writeList($responseFields[9], brochureFiles, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((BrochureFile) item).marshaller());
            }
          }
        });
        writer.writeList($responseFields[10], pricelistFiles, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((PricelistFile) item).marshaller());
            }
          }
        });
        // Each Version writes its __typename and then its CarVersionFragment fields as one list
        // entry.
        writer.writeList($responseFields[11], versions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Version) item).marshaller());
            }
          }
        });
        writer.writeList($responseFields[12], interiorColors, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((InteriorColor) item).marshaller());
            }
          }
        });
        // These Color items are CarModelFullDetail.Color, which writes a CarEntityFeatureFragment.
        // They are not the inline mainImage and handbook shape of CarModelDetail.Color.
        writer.writeList($responseFields[13], colors, new ResponseWriter.ListWriter() {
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
   * Turns a reader on a CarModel object into a CarModelFullDetail. The seven child mappers are
   * built once per Mapper and reused for every nested object and list element it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<CarModelFullDetail> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final Gallery.Mapper galleryFieldMapper = new Gallery.Mapper();

    final BrochureFile.Mapper brochureFileFieldMapper = new BrochureFile.Mapper();

    final PricelistFile.Mapper pricelistFileFieldMapper = new PricelistFile.Mapper();

    final Version.Mapper versionFieldMapper = new Version.Mapper();

    final InteriorColor.Mapper interiorColorFieldMapper = new InteriorColor.Mapper();

    final Color.Mapper colorFieldMapper = new Color.Mapper();

    @Override
    public CarModelFullDetail map(ResponseReader reader) {
      // Scalars are read at indexes 0 to 6 in the order marshal writes them. Nested objects follow
      // at 7 and 8, then lists at 9 to 13.
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String russian_title = reader.readString($responseFields[3]);
      final Integer is_active = reader.readInt($responseFields[4]);
      final Integer allow_testDrive = reader.readInt($responseFields[5]);
      final String version_label = reader.readString($responseFields[6]);
      // readObject gives imageFieldMapper a reader scoped to the image object, so File fields are
      // taken from there and not from the car model.
      final Image image = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final Gallery gallery = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Gallery>() {
        @Override
        public Gallery read(ResponseReader reader) {
          return galleryFieldMapper.map(reader);
        }
      });
      // Called once per list element. Each element is read as an object, so a list of two
      // brochures produces two BrochureFile instances from the same brochureFileFieldMapper.
      final List<BrochureFile> brochureFiles = reader.readList($responseFields[9], new ResponseReader.ListReader<BrochureFile>() {
        @Override
        public BrochureFile read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<BrochureFile>() {
            @Override
            public BrochureFile read(ResponseReader reader) {
              return brochureFileFieldMapper.map(reader);
            }
          });
        }
      });
      final List<PricelistFile> pricelistFiles = reader.readList($responseFields[10], new ResponseReader.ListReader<PricelistFile>() {
        @Override
        public PricelistFile read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<PricelistFile>() {
            @Override
            public PricelistFile read(ResponseReader reader) {
              return pricelistFileFieldMapper.map(reader);
            }
          });
        }
      });
      final List<Version> versions = reader.readList($responseFields[11], new ResponseReader.ListReader<Version>() {
        @Override
        public Version read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Version>() {
            @Override
            public Version read(ResponseReader reader) {
              return versionFieldMapper.map(reader);
            }
          });
        }
      });
      // interiorColors and colors have the same element shape but use separate mappers and types,
      // so their elements cannot be swapped between the two lists.
      final List<InteriorColor> interiorColors = reader.readList($responseFields[12], new ResponseReader.ListReader<InteriorColor>() {
        @Override
        public InteriorColor read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<InteriorColor>() {
            @Override
            public InteriorColor read(ResponseReader reader) {
              return interiorColorFieldMapper.map(reader);
            }
          });
        }
      });
      final List<Color> colors = reader.readList($responseFields[13], new ResponseReader.ListReader<Color>() {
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
      // Construction fails only when __typename is null. All other values may be null, including
      // whole lists.
      return new CarModelFullDetail(__typename, id, title, russian_title, is_active, allow_testDrive, version_label, image, gallery, brochureFiles, pricelistFiles, versions, interiorColors, colors);
    }
  }
  /**
   * Wrapper for the image object. It requires both __typename and a Fragments holder carrying the
   * File spread.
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
     * After __typename, the Fragments holder writes the File fields into this same writer, so they
     * sit beside __typename rather than in a nested object.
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
     * Holds the required File spread. A null File is rejected at construction.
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
       * Reads the File spread through a forFragment entry keyed on __typename. The reader given to
       * fileFieldMapper is the one for the current image object.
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
        // Passing the same reader keeps the File fields read from the image object that produced
        // __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }

  /**
   * Same pattern as Image, with a GalleryFragment spread in place of File.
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
     * Holds the required GalleryFragment spread for the gallery object.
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
       * Reads GalleryFragment from the gallery object itself, not from a child field.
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
   * Element type of brochureFiles. It keeps only __typename and a required File spread, which both
   * read from the same list element object.
   */
  public static class BrochureFile {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public BrochureFile(String __typename, Fragments fragments) {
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
     * Writes one brochure list entry: __typename first, then the File fields at the same level.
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
       * Reads the File spread from the current brochure element through the __typename-keyed
       * forFragment entry.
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

    /**
     * Shared by every element of brochureFiles through CarModelFullDetail.Mapper. It reads
     * __typename, then the File fragment, from each element's reader in turn.
     */
    public static final class Mapper implements ResponseFieldMapper<BrochureFile> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public BrochureFile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BrochureFile(__typename, fragments);
      }
    }
  }

  /**
   * Element type of pricelistFiles. It has the same shape as BrochureFile but is kept as its own
   * type.
   */
  public static class PricelistFile {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public PricelistFile(String __typename, Fragments fragments) {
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
       * Reads the File spread from the current price-list element.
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

    /**
     * Reused for every element of pricelistFiles. It builds each PricelistFile from one element's
     * __typename and File fields.
     */
    public static final class Mapper implements ResponseFieldMapper<PricelistFile> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PricelistFile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PricelistFile(__typename, fragments);
      }
    }
  }

  /**
   * Element type of versions. It keeps __typename and a required Fragments holder carrying
   * CarVersionFragment.
   */
  public static class Version {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Version(String __typename, Fragments fragments) {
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
     * Each version entry is written as __typename, followed by the CarVersionFragment fields in
     * the same writer.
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
     * Holds the required CarVersionFragment spread. The constructor rejects null.
     */
    public static class Fragments {
      final CarVersionFragment carVersionFragment;

      public Fragments(CarVersionFragment carVersionFragment) {
        this.carVersionFragment = Utils.checkNotNull(carVersionFragment, "carVersionFragment == null");
      }

      public CarVersionFragment carVersionFragment() {
        return this.carVersionFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (carVersionFragment != null) {
              writer.writeFragment(carVersionFragment.marshaller());
            }
          }
        };
      }

      /**
       * Reads CarVersionFragment from the current version element through the __typename-keyed
       * forFragment entry.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CarVersionFragment.Mapper carVersionFragmentFieldMapper = new CarVersionFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CarVersionFragment carVersionFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CarVersionFragment>() {
            @Override
            public CarVersionFragment read(ResponseReader reader) {
              return carVersionFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(carVersionFragment);
        }
      }
    }

    /**
     * Reused for every element of versions. It reads __typename, then hands the same reader to the
     * fragments mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Version> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Version map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Version(__typename, fragments);
      }
    }
  }

  /**
   * Element type of interiorColors, wrapping a required CarEntityFeatureFragment spread.
   */
  public static class InteriorColor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public InteriorColor(String __typename, Fragments fragments) {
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
     * Holds the CarEntityFeatureFragment for one interior color. Null is rejected at construction.
     */
    public static class Fragments {
      final CarEntityFeatureFragment carEntityFeatureFragment;

      public Fragments(CarEntityFeatureFragment carEntityFeatureFragment) {
        this.carEntityFeatureFragment = Utils.checkNotNull(carEntityFeatureFragment, "carEntityFeatureFragment == null");
      }

      public CarEntityFeatureFragment carEntityFeatureFragment() {
        return this.carEntityFeatureFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (carEntityFeatureFragment != null) {
              writer.writeFragment(carEntityFeatureFragment.marshaller());
            }
          }
        };
      }

      /**
       * Reads CarEntityFeatureFragment from the current interior-color element itself.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CarEntityFeatureFragment.Mapper carEntityFeatureFragmentFieldMapper = new CarEntityFeatureFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CarEntityFeatureFragment carEntityFeatureFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CarEntityFeatureFragment>() {
            @Override
            public CarEntityFeatureFragment read(ResponseReader reader) {
              return carEntityFeatureFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(carEntityFeatureFragment);
        }
      }
    }

    /**
     * Reused for each interiorColors element. Reading __typename first, then the fragment from the
     * same reader, keeps both values on one element.
     */
    public static final class Mapper implements ResponseFieldMapper<InteriorColor> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public InteriorColor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new InteriorColor(__typename, fragments);
      }
    }
  }

  /**
   * Element type of colors in this fragment. Unlike CarModelDetail.Color, it has no inline
   * mainImage or handbook, only __typename and a required CarEntityFeatureFragment spread.
   */
  public static class Color {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Color(String __typename, Fragments fragments) {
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
     * Writes __typename, then the CarEntityFeatureFragment fields at the same level of this list
     * entry.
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
     * Holds the required CarEntityFeatureFragment for one exterior color entry.
     */
    public static class Fragments {
      final CarEntityFeatureFragment carEntityFeatureFragment;

      public Fragments(CarEntityFeatureFragment carEntityFeatureFragment) {
        this.carEntityFeatureFragment = Utils.checkNotNull(carEntityFeatureFragment, "carEntityFeatureFragment == null");
      }

      public CarEntityFeatureFragment carEntityFeatureFragment() {
        return this.carEntityFeatureFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (carEntityFeatureFragment != null) {
              writer.writeFragment(carEntityFeatureFragment.marshaller());
            }
          }
        };
      }

      /**
       * Reads CarEntityFeatureFragment from the current color element through the forFragment
       * entry keyed on __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CarEntityFeatureFragment.Mapper carEntityFeatureFragmentFieldMapper = new CarEntityFeatureFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CarEntityFeatureFragment carEntityFeatureFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CarEntityFeatureFragment>() {
            @Override
            public CarEntityFeatureFragment read(ResponseReader reader) {
              return carEntityFeatureFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(carEntityFeatureFragment);
        }
      }
    }

    /**
     * Reused for every element of colors. Each call builds one Color from that element's
     * __typename and fragment, and fails if either is null.
     */
    public static final class Mapper implements ResponseFieldMapper<Color> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Color map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Color(__typename, fragments);
      }
    }
  }
}
