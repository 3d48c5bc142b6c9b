/*
 * Keeps a static table from uri prefixes to Activity classes, and copies fields marked with
 * RouterField between an Activity or Fragment and a Bundle by reflection. build() creates a
 * RouterDelegate, which looks the uri up in that table when it starts, so register() must run
 * first for registered routes to resolve. Unregistered http(s) uris are opened as web pages by
 * RouterDelegate instead. inject() and save() walk the class and its superclasses until
 * isNotReachRootSearchClass stops them, so setRootSearchClass changes which fields they see. All
 * state here is static and shared by every caller.
 */
package kt.router.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.ant.RouterField;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link #register(Map[])} 注册后进入{@link #build(Context, String)} 创建一个router
 * 来调用{@link RouterDelegate#start()} or {@link RouterDelegate#startForResult()}
 * 或者{@link #build(Activity, String, int)} 模式的,{@link RouterDelegate#startForResult()}
 * 使Activity.onActivityResult生效
 *
 * 配合{@link #inject(Fragment, Bundle)} or {@link #inject(Activity, Bundle)}
 * 实现属性注入
 */
public class Router {


    private static final int VERSION_CODE = 5;
    private static final String VERSION_NAME = "1.5";

    /**
     * 字段检索到这些类时停止
     */
    public static Class<? extends Activity>[] rootSearchClass;

    private static Map<String, Class> mRouter = new HashMap<>();
    /**
     * Entries collected by the registerChangeHost overloads. Duplicates are appended as they are,
     * and clearChangeHost() empties the list.
     */
    private static List<RouterRepairHost> mChangeHost = new ArrayList<>();

    private static String mRouterScheme = "";

    /**
     * Fallback animation ids that RouterDelegate uses when its own inAnim or outAnim is 0. A value
     * of 0 here means there is no default.
     */
    public static int ActivityStartInAnimation = 0;
    public static int ActivityStartOutAnimation = 0;


    /**
     * 设置默认的Activity start动画
     * @param inAnim in
     * @param outAnim out
     */
    public static void setActivityStartAnimation(int inAnim, int outAnim){
        ActivityStartInAnimation = inAnim;
        ActivityStartOutAnimation = outAnim;
    }

    /**
     * 设置字段检索的根类
     *
     * @param classs 检索的类
     */
    public static void setRootSearchClass(Class<? extends Activity>... classs) {
        Router.rootSearchClass = classs;
    }


    /**
     * 判断是否还未到达检索的根类
     *
     * @return 未到达根类时返回true
     */
    public static boolean isNotReachRootSearchClass(Class<?> clazz) {
        // A null class ends the walk, which is how getDeclaredFields stops after Object for a
        // Fragment. Without setRootSearchClass the walk stops at FragmentActivity. Once roots are
        // set, it stops only at the listed classes or at null, so FragmentActivity's own fields
        // are then scanned too.
        if (clazz == null) {
            return false;
        }
        if (rootSearchClass == null) {
            return clazz != FragmentActivity.class;
        }
        for (Class c : rootSearchClass) {
            if (clazz == c) {
                return false;
            }
        }
        return true;
    }

    /**
     * 设置router schema
     * @param scheme router schema
     */
    public static void setRouterScheme(String scheme) {
        Router.mRouterScheme = scheme;
    }

    /**
     * 获取router schema
     *
     * @return router scheme
     */
    public static String getRouterScheme() {
        return Router.mRouterScheme;
    }

    /*
     * 通过路由前缀(不包括"?"以及之后的路径),获取路由模块
     * @param urlPreifx e.g "//main/home"
     * @return 获取路由目标类
     */
    public static Class getActivityClass(String urlPreifx) {
        return mRouter.get(urlPreifx);
    }

    /**
     * 注册主机切换
     *
     * @param list RouterRepairHost list
     */
    public static void registerChangeHost(List<RouterRepairHost> list) {
        // A null list is ignored, and entries are appended without checking for duplicates.
        if (list == null) return;
        mChangeHost.addAll(list);
    }

    /**
     * 注册主机切换
     *
     * @param rs  RouterRepairHost
     */
    public static void registerChangeHost(RouterRepairHost... rs) {
        if (rs.length == 0) return;
        Collections.addAll(mChangeHost, rs);
    }

    /**
     * 注册主机切换
     *
     * @param fromHost back host
     * @param toHost   switch to host
     */
    public static void registerChangeHost(String fromHost, String toHost) {
        // An empty fromHost is skipped, but an empty toHost is accepted; only a null toHost is
        // rejected.
        if (TextUtils.isEmpty(fromHost)) return;
        if (toHost == null) return;
        mChangeHost.add(new RouterRepairHost(fromHost, toHost));
    }

    /**
     * 清空主机切换
     */
    public static void clearChangeHost() {
        mChangeHost.clear();
    }

    /**
     * 注册元素
     *
     * @param maps Map<String, Class> e.g  key:"//user/login", value:LoginActivity.class
     * @throws Exception Map 存在一样的key,抛出异常
     */
    @SuppressWarnings("unchecked")
    public static void register(Map<String, Class>... maps) throws Exception {
        // Null or empty maps are skipped. Keys are inserted one at a time, so when a duplicate
        // throws, keys put earlier (from this map or from earlier maps in the same call) stay
        // registered. The same key in two maps of one call also throws.
        if (maps.length == 0) return;
        for (Map<String, Class> map : maps) {
            if(map == null){
                continue;
            }
            if (map.size() == 0) {
                continue;
            }
            for (String k : map.keySet()) {
                Class cls = map.get(k);
                if (mRouter.containsKey(k)) {
                    throw new Exception("you must register a different key, key:" + k + ", package:" + cls.getPackage() + ", clsName:" + cls.getSimpleName());
                }
                mRouter.put(k, cls);
            }
        }
    }

    /**
     * 清空注册
     */
    public static void clearRegister() {
        mRouter.clear();
    }

    /**
     * 构建路由{@link RouterDelegate#start()}
     *
     * @param context 上下文
     * @param uri     e.g https://app.example/index.html?id=222
     * @return the instance of {@link RouterDelegate}
     */
    public static RouterDelegate build(Context context, String uri) {
        return new RouterDelegate(context, uri);
    }

    /**
     * 构建路由{@link RouterDelegate#startForResult()}
     *
     * @param activity    发起跳转的Activity
     * @param uri         e.g https://app.example/index.html?id=222
     * @param requestCode the request code of {@link Activity#startActivityForResult(android.content.Intent, int)}
     * @return the instance of {@link RouterDelegate}
     */
    public static RouterDelegate build(Activity activity, String uri, int requestCode) {
        return new RouterDelegate(activity, uri).setRequestCode(requestCode);
    }


    /**
     * Maps a primitive field type to its wrapper so that _save and inject can test one class per
     * kind, e.g. int.class gives Integer.class. Any other class is returned unchanged.
     */
    private static Class<?> boxIfPrimitive(Class<?> c) {
        if (int.class == c) {
            return Integer.class;
        } else if (boolean.class == c) {
            return Boolean.class;
        } else if (float.class == c) {
            return Float.class;
        } else if (byte.class == c) {
            return Byte.class;
        } else if (char.class == c) {
            return Character.class;
        } else if (double.class == c) {
            return Double.class;
        } else if (long.class == c) {
            return Long.class;
        } else if (short.class == c) {
            return Short.class;
        }
        return c;
    }

    /**
     * Writes each RouterField-annotated field of o into bundle under the annotation's value, with
     * the put method chosen by the field's (boxed) type. Fields come from getDeclaredFields, so
     * the class chain and the root classes decide what is saved.
     */
    private static void _save(Object o, Bundle bundle) {
        if (o == null) {
            return;
        }
        List<Field> fs = getDeclaredFields(o.getClass());
        for (Field f : fs) {
            RouterField save = f.getAnnotation(RouterField.class);
            if (save == null) {
                continue;
            }
            f.setAccessible(true);
            try {
                Class c = boxIfPrimitive(f.getType());
                Object obj = f.get(o);
                // String fields are written even when null, so a null String still creates the
                // key.
                if (c == String.class) {
                    bundle.putString(save.value(), (String) obj);
                } else if (obj == null && (c == Integer.class || c == Long.class || c == Boolean.class
                        || c == Float.class || c == Double.class || c == Byte.class)) {
                    // A null boxed value is left out of the bundle.
                } else if (c == Integer.class) {
                    bundle.putInt(save.value(), (Integer) obj);
                } else if (c == Long.class) {
                    bundle.putLong(save.value(), (Long) obj);
                } else if (c == Boolean.class) {
                    bundle.putBoolean(save.value(), (Boolean) obj);
                } else if (c == Float.class) {
                    bundle.putFloat(save.value(), (Float) obj);
                } else if (c == Double.class) {
                    bundle.putDouble(save.value(), (Double) obj);
                } else if (c == Byte.class) {
                    bundle.putByte(save.value(), (Byte) obj);
                } else {
                    // Only the interfaces declared directly on the field's type are checked,
                    // matched by simple name. The first Serializable or Parcelable found picks the
                    // put method. A primitive char or short field has no interfaces, so nothing is
                    // written for it.
                    Class<?>[] intefaced = f.getType().getInterfaces();
                    for (Class<?> s : intefaced) {
                        if (s.getSimpleName().equals(Serializable.class.getSimpleName())) {
                            bundle.putSerializable(save.value(), (Serializable) obj);
                            break;
                        } else if (s.getSimpleName().equals(Parcelable.class.getSimpleName())) {
                            bundle.putParcelable(save.value(), (Parcelable) obj);
                            break;
                        }
                    }
                }
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            } finally {
                // Restores accessibility after every field, including one whose read threw.
                f.setAccessible(false);
            }
        }
    }

    /**
     * 在界面保存时,调用{@link Fragment#onSaveInstanceState(Bundle)}
     * 保存需要的属性
     *
     * @param o      Fragment
     * @param bundle onSaveInstanceState
     */
    public static void save(Fragment o, Bundle bundle) {
        if (o == null) {
            return;
        }
        _save(o, bundle);
    }

    /**
     * 在界面保存时,调用{@link Activity#onSaveInstanceState(Bundle)}
     * 保存需要的属性
     *
     * @param o      Activity
     * @param bundle onSaveInstanceState
     */
    public static void save(Activity o, Bundle bundle) {
        if (o == null) {
            return;
        }
        _save(o, bundle);
    }


    /**
     * 属性注入{@link RouterField}
     *
     * @param activity Fragment,其属性替换为{@link RouterField}
     * @param bundle   当bundle为null 时,会使用Fragment的arguments
     */
    public static void inject(Fragment activity, Bundle bundle) {
        if (activity == null) {
            return;
        }
        if (bundle == null) {
            // Fragment arguments are the fallback. With neither a bundle nor arguments, nothing is
            // injected.
            bundle = activity.getArguments();
        }
        if (bundle == null) {
            return;
        }
        // No uri is passed, so only bundle keys can match.
        inject(activity, new RouterBundler(bundle, null));
    }

    /**
     * 属性注入{@link RouterField}
     *
     * @param activity activity,其属性替换为{@link RouterField}
     * @param bundle   当bundle为null 时,会使用Activity的Intent的extras,
     *                 同时也会读取Intent的data中的参数
     */
    public static void inject(Activity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }
        if (bundle == null) {
            bundle = activity.getIntent().getExtras();
        }
        inject(activity, new RouterBundler(bundle, activity.getIntent().getData()));
    }


    /**
     * Each annotated field whose key exists in the bundle or the uri query is set from it. For the
     * String, number and boolean branches, the field's current value is passed as the default, so
     * a value that fails the cast keeps the old value. For a boxed field holding null, that
     * default becomes 0 or false.
     */
    private static void inject(Object o, RouterBundler bundle) {
        List<Field> list = getDeclaredFields(o.getClass());
        for (Field f : list) {
            RouterField field = f.getAnnotation(RouterField.class);
            if (field == null) {
                continue;
            }
            String key = field.value();
            // Fields whose key is absent are not touched and keep their initial values.
            if (!bundle.containKey(key)) {
                continue;
            }
            f.setAccessible(true);
            try {
                Class cls = boxIfPrimitive(f.getType());
                Object old = f.get(o);
                if (cls == String.class) {
                    f.set(o, bundle.getString(key, (String) old));
                } else if (cls == Long.class) {
                    // For a Long field holding null, the default is 0. So a bundle value that
                    // fails the cast sets 0 rather than null.
                    f.set(o, bundle.getLong(key, old == null ? 0 : (Long) old));
                } else if (cls == Integer.class) {
                    f.set(o, bundle.getInt(key, old == null ? 0 : (Integer) old));
                } else if (cls == Float.class) {
                    f.set(o, bundle.getFloat(key, old == null ? 0f : (Float) old));
                } else if (cls == Boolean.class) {
                    f.set(o, bundle.getBoolean(key, old == null ? false : (Boolean) old));
                } else if (cls == Byte.class) {
                    f.set(o, bundle.getByte(key, old == null ? 0 : (byte) old));
                } else if (cls == Double.class) {
                    f.set(o, bundle.getDouble(key, old == null ? 0 : (double) old));
                } else {
                    // Array types are read through getSerializable and assigned directly. If the
                    // assignment throws, e.g. on a type mismatch, the exception is printed and the
                    // field is left as it was.
                    if (cls.isArray()) {
                        Serializable value = bundle.getSerializable(key, old == null ? null : (Serializable) old);
                        try {
                            f.set(o, value);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        // Unlike _save, interfaces of superclasses count here through
                        // getInterfaces, so a subclass of a Serializable class also matches.
                        List<Class<?>> intefaced = getInterfaces(f.getType());
                        for (Class<?> s : intefaced) {
                            if (s.getSimpleName().equals(Serializable.class.getSimpleName())) {
                                f.set(o, bundle.getSerializable(key, old == null ? null : (Serializable) old));
                                break;
                            } else if (s.getSimpleName().equals(Parcelable.class.getSimpleName())) {
                                f.set(o, bundle.getParcelable(key, old == null ? null : (Parcelable) old));
                                break;
                            }
                        }
                    }
                }
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            } finally {
                f.setAccessible(false);
            }
        }
    }

    /**
     * 返回该class的接口列表
     *
     * @param clazz class
     * @return list of class
     */
    public static List<Class<?>> getInterfaces(Class<?> clazz) {
        List<Class<?>> interfaces = new ArrayList<Class<?>>();
        // A field declared as Serializable or Parcelable itself declares no such interface, so the
        // type itself is returned as the single entry.
        if (clazz != null && (clazz.getSimpleName().equals(Serializable.class.getSimpleName()) || clazz.getSimpleName().equals(Parcelable.class.getSimpleName()))) {
            interfaces.add(clazz);
            return interfaces;
        }
        // Collects only the interfaces declared directly on each class in the chain. Interfaces
        // extended by those interfaces are not included.
        while (clazz != Object.class && clazz != null) {
            Class<?>[] interfacesiList = clazz.getInterfaces();
            for (Class<?> anInterfacesiList : interfacesiList) {
                interfaces.add(anInterfacesiList);
            }
            clazz = clazz.getSuperclass();
        }
        return interfaces;
    }

    @SuppressWarnings("unchecked")
    private static List<Field> getDeclaredFields(Class clazz) {
        List<Field> fields = new ArrayList<Field>();
        // Fields are listed subclass first, and include the private and static fields of each
        // level.
        while (Router.isNotReachRootSearchClass(clazz)) {
            Field[] fieldArr = clazz.getDeclaredFields();
            for (Field aFieldArr : fieldArr) {
                fields.add(aFieldArr);
            }
            clazz = clazz.getSuperclass();
        }
        return fields;
    }


    /**
     * 输出版本信息
     */
    public static void println() {
        Log.d(Router.class.getSimpleName(), "router code :" + VERSION_CODE + ",\t name :" + VERSION_NAME);
    }

    /**
     * 获取版本号码
     *
     * @return 版本号
     */
    public static int getRouterVersionCode() {
        return VERSION_CODE;
    }

    /**
     * 获取版本名称
     *
     * @return 版本名称
     */
    public static String getRouterVersionName() {
        return VERSION_NAME;
    }
}
