# usage: mk.sh BRANCH TASKFILE  -> prompt23-BRANCH.txt
sed "s/BRANCH/$1/g" /work/notes/prompts23/prompt23-common.txt > /work/notes/prompts23/prompt23-$1.txt
cat "$2" >> /work/notes/prompts23/prompt23-$1.txt
