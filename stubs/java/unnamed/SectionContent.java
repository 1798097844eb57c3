// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda wrapped under its group key.
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Wraps a composable lambda. The decompiled lambdas implement many different interfaces, so the
 * wrapper calls the lambda's one public method that takes the arguments given (kotlin FunctionN
 * first, then a method of that arity declared by the lambda's class). Each call runs inside a
 * restart group under the wrapper's key, as the real wrapper does.
 */
public final class SectionContent {
    public final int key;
    public final boolean tracked;
    public final Object lambda;

    public SectionContent(int key, boolean tracked, Object lambda) {
        this.key = key;
        this.tracked = tracked;
        this.lambda = lambda;
    }

    public final Object invoke(Object composer, int changed) {
        return invoke(composer, (Object) Integer.valueOf(changed));
    }

    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result = invokeLambda(this.lambda, new Object[] {composer, changed});
        c.endRestartGroup();
        return result;
    }

    /** For content with a receiver scope (a column, a row, a lazy item...). */
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result = invokeLambda(this.lambda, new Object[] {scope, composer, changed});
        c.endRestartGroup();
        return result;
    }

    /** For the item content of a lazy list's items (item scope, index, composer, changed). */
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(this.key);
        Object result = invokeLambda(this.lambda, new Object[] {scope, index, composer, changed});
        c.endRestartGroup();
        return result;
    }

    /** Calls content (a SectionContent or any composable lambda) with composer and changed. */
    public static Object call(Object content, Object composer, int changed) {
        if (content instanceof SectionContent) {
            return ((SectionContent) content).invoke(composer, changed);
        }
        return invokeLambda(content, new Object[] {composer, Integer.valueOf(changed)});
    }

    /**
     * Calls fn with args: a kotlin FunctionN, a Runnable, or else the public instance method of
     * fn's class (or its interfaces) with that many parameters that accept args.
     */
    public static Object invokeLambda(Object fn, Object[] args) {
        if (fn == null) {
            return null;
        }
        if (fn instanceof SectionContent) {
            SectionContent content = (SectionContent) fn;
            if (args.length == 2) {
                return content.invoke(args[0], args[1]);
            }
            if (args.length == 3) {
                return content.invoke(args[0], args[1], args[2]);
            }
        }
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0) fn).invoke();
                }
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return null;
                }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) {
                    return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
                }
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]);
                }
                break;
            default:
                break;
        }
        Method method = findMethod(fn.getClass(), args);
        if (method == null) {
            throw new IllegalArgumentException("no " + args.length + "-argument method on " + fn.getClass().getName());
        }
        try {
            method.setAccessible(true);
            return method.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method findMethod(Class<?> type, Object[] args) {
        Method found = null;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                String name = method.getName();
                if (method.getParameterCount() != args.length || Modifier.isStatic(method.getModifiers())
                        || !Modifier.isPublic(method.getModifiers()) || name.equals("toString") || name.equals("hashCode")
                        || name.equals("equals") || !accepts(method, args)) {
                    continue;
                }
                if (name.equals("invoke") && !method.isBridge()) {
                    return method;
                }
                if (found == null || found.isBridge() && !method.isBridge()) {
                    found = method;
                }
            }
        }
        return found;
    }

    private static boolean accepts(Method method, Object[] args) {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object arg = args[i];
            if (t.isPrimitive()) {
                if (arg == null) {
                    return false;
                }
                if (t == int.class && !(arg instanceof Integer) || t == boolean.class && !(arg instanceof Boolean)
                        || t == long.class && !(arg instanceof Long) || t == float.class && !(arg instanceof Float)) {
                    return false;
                }
            } else if (arg != null && !t.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }
}
