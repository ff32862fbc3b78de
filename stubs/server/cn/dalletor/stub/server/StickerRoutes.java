package cn.dalletor.stub.server;

import cn.dalletor.stub.server.HttpApi.ApiException;
import cn.dalletor.stub.server.HttpApi.Call;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Sticker sets: the server's catalogue of sets (seeded into a fresh data state, pictures on the file
 * gateway), the sets each user has added to their panel, and the search over all stickers of the sets.
 */
final class StickerRoutes {

    static final int NO_SUCH_SET = 40004;
    /** The catalogue a fresh state starts with: set name and the names of its stickers. */
    static final String[][] SEED = {
            {"Cats", "cat hello", "cat laugh", "cat cry", "cat sleep"},
            {"Dogs", "dog hello", "dog run", "dog love", "dog bye"}};
    static final int SIDE = 96;

    private final StubServer server;
    private final Store store;

    StickerRoutes(StubServer server) {
        this.server = server;
        this.store = server.store;
        synchronized (store) {
            if (store.state.stickerSets.isEmpty()) {
                seed();
            }
        }
    }

    void register(HttpApi api) {
        api.route("/biz/stickersSet/findYetUseList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                for (Store.UsedStickerSet u : store.state.usedStickerSets) {
                    Store.StickerSet s = set(u.setId);
                    if (u.uid.equals(c.uid()) && s != null) {
                        list.add(set(s, true));
                    }
                }
            }
            return list;
        });
        api.route("/biz/stickersSet/findNotUseList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                for (Store.StickerSet s : store.state.stickerSets) {
                    if (!used(c.uid(), s.id)) {
                        list.add(set(s, false));
                    }
                }
            }
            return ContactRoutes.page(list, c, "rows");
        });
        api.route("/biz/stickersSet/add", c -> {
            String id = c.need("stickersSetId");
            synchronized (store) {
                need(id);
                if (!used(c.uid(), id)) {
                    Store.UsedStickerSet u = new Store.UsedStickerSet();
                    u.uid = c.uid();
                    u.setId = id;
                    u.time = System.currentTimeMillis();
                    store.state.usedStickerSets.add(u);
                    store.save();
                }
            }
            return null;
        });
        api.route("/biz/stickersSet/remove", c -> {
            String id = c.need("stickersSetId");
            synchronized (store) {
                if (!store.state.usedStickerSets.removeIf(u -> u.uid.equals(c.uid()) && u.setId.equals(id))) {
                    throw new ApiException(NO_SUCH_SET, "sticker set not added");
                }
                store.save();
            }
            return null;
        });
        api.route("/biz/stickersSet/getInfo", c -> {
            String id = c.need("stickersSetId");
            synchronized (store) {
                return set(need(id), used(c.uid(), id));
            }
        });
        api.route("/biz/stickersSet/getInfoByStickersId", c -> {
            String id = c.need("stickersId");
            synchronized (store) {
                for (Store.StickerSet s : store.state.stickerSets) {
                    for (Store.SetSticker t : s.stickers) {
                        if (t.id.equals(id)) {
                            return set(s, used(c.uid(), s.id));
                        }
                    }
                }
            }
            throw new ApiException(NO_SUCH_SET, "no set holds this sticker");
        });
        api.route("/biz/stickers/findList", c -> {
            String name = c.str("name", "").trim().toLowerCase();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (store) {
                for (Store.StickerSet s : store.state.stickerSets) {
                    for (Store.SetSticker t : s.stickers) {
                        if (t.name.toLowerCase().contains(name)) {
                            list.add(sticker(s, t));
                        }
                    }
                }
            }
            return ContactRoutes.page(list, c, "records");
        });
    }

    private Store.StickerSet set(String id) {
        for (Store.StickerSet s : store.state.stickerSets) {
            if (s.id.equals(id)) {
                return s;
            }
        }
        return null;
    }

    private Store.StickerSet need(String id) {
        Store.StickerSet s = set(id);
        if (s == null) {
            throw new ApiException(NO_SUCH_SET, "no such sticker set");
        }
        return s;
    }

    private boolean used(String uid, String setId) {
        return store.state.usedStickerSets.stream().anyMatch(u -> u.uid.equals(uid) && u.setId.equals(setId));
    }

    private String url(String file) {
        return server.baseUrl() + "/oss/" + file;
    }

    private Map<String, Object> set(Store.StickerSet s, boolean added) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", s.id);
        r.put("name", s.name);
        r.put("description", s.description);
        r.put("coverFile", url(s.cover));
        r.put("thumbUrl", url(s.cover));
        r.put("isDownLoad", added);
        r.put("updateTime", s.updateTime / 1000);
        List<Map<String, Object>> stickers = new ArrayList<>();
        for (Store.SetSticker t : s.stickers) {
            stickers.add(sticker(s, t));
        }
        r.put("stickersList", stickers);
        return r;
    }

    private Map<String, Object> sticker(Store.StickerSet s, Store.SetSticker t) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", t.id);
        r.put("name", t.name);
        r.put("fileName", t.fileName);
        r.put("contentUrl", url(t.file));
        r.put("thumbUrl", url(t.file));
        r.put("width", t.width);
        r.put("height", t.height);
        r.put("size", t.size);
        r.put("sort", s.stickers.indexOf(t));
        r.put("stickersSetId", s.id);
        r.put("type", 0);
        r.put("updateTime", s.updateTime / 1000);
        r.put("isStickersSet", true);
        r.put("ext", t.ext);
        return r;
    }

    /** The seed catalogue: each sticker a picture of its own colour, stored as a file of the gateway. */
    private void seed() {
        long now = System.currentTimeMillis();
        int n = 0;
        for (String[] names : SEED) {
            Store.StickerSet s = new Store.StickerSet();
            s.id = store.newId();
            s.name = names[0];
            s.description = names[0] + " stickers";
            s.updateTime = now;
            for (int i = 1; i < names.length; i++) {
                Store.SetSticker t = new Store.SetSticker();
                t.id = store.newId();
                t.name = names[i];
                t.fileName = names[i].replace(' ', '_') + ".png";
                t.ext = "png";
                t.width = SIDE;
                t.height = SIDE;
                t.file = OssGateway.BUCKET + "/stickers/" + s.id + "/" + t.fileName;
                t.size = picture(t.file, Color.getHSBColor(n++ / 8f, 0.6f, 0.9f));
                s.stickers.add(t);
            }
            s.cover = s.stickers.get(0).file;
            store.state.stickerSets.add(s);
        }
        store.save();
    }

    /** Writes a PNG of one colour as a gateway file; its size. */
    private long picture(String target, Color color) {
        BufferedImage image = new BufferedImage(SIDE, SIDE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < SIDE; x++) {
            for (int y = 0; y < SIDE; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            Store.StoredFile f = store.putFile(target, out.size());
            Path p = store.filePath(f.bucket, f.fileUri);
            Files.createDirectories(p.getParent());
            Files.write(p, out.toByteArray());
            return f.size;
        } catch (IOException e) {
            throw new IllegalStateException("cannot write sticker " + target, e);
        }
    }
}
