package registry;

import java.util.ArrayList;
import java.util.List;

import model.Item;

public class Registry {
  /**
   * Shared instance, though the public constructor still allows separate registries with separate
   * lists.
   */
  public static final Registry INSTANCE = new Registry();

  public Registry() {
    items = new ArrayList<>();
    backlog = new ArrayList<Item>();
    // A third list is created here but never stored.
    new ArrayList<>();
  }

  public List<Item> items;
  public List<Item> backlog;
}
