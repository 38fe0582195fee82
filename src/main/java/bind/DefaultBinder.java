package bind;

import n5.I_2;
import n5.t_2;

import s5.f;

public final class DefaultBinder implements t_2 {
    @Override
    public final I_2 a(f key) {
        // Delegates entirely to the key, passing the key's own f.
        return key.b(key.f);
    }
}
