/*
 * Animates a shape by interpolating each keyframe's start and end shape data at the given progress
 * and converting the blended shape into a single reused Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimator extends KeyframeAnimation<ShapeData, Path> {
    private final ShapeData interpolatedShape = new ShapeData(); //插值的形状 对象
    private final Path path = new Path(); //路径

    public PathKeyframeAnimator(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        //获取插值开头和结尾
        ShapeData startValue = keyframe.startValue;
        ShapeData endValue = keyframe.endValue;
        //对开头和结尾插值
        interpolatedShape.interpolate(startValue, endValue, keyframeProgress);
        //得到的插值形状，转换成路径
        ShapeToPath.toPath(interpolatedShape, path);
        // The same Path instance comes back on every call, so a caller keeping it will see it
        // change on the next getValue.
        return path;
    }
}
